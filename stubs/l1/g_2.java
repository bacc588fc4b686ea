// Stand-in for a glide internal (an entry of the grouped linked map) used by TypedHolder: only the members it uses.
package l1;

import java.util.ArrayList;

public class g_2 {
    public final m_2 a;
    public ArrayList b;
    public g_2 c = this;
    public g_2 d = this;

    public g_2(m_2 key) {
        a = key;
    }
}
