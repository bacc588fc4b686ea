// Stand-in for a core font-loading internal (a typeface result) used by TypedHolder: only the members it reads.
package g0;

import android.graphics.Typeface;

public class e {
    public Typeface a;
    public int b;
}
