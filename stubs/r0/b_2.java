// Stand-in for an emoji2 internal (the editable factory) used by TypedHolder: only the members it uses.
package r0;

import android.text.Editable;

public class b_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile b_2 b;
    public static Class<?> c;
}
