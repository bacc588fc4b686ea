// Stand-in for a glide internal (the engine job factory's fields) read by TaggedWrapper: only the members it reads.
package androidx.appcompat.widget;

public class x3 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
