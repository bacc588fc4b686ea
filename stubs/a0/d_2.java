// Stand-in for a glide internal (the decode job factory's fields) read by TaggedWrapper: only the members it reads.
package a0;

public class d_2 {
    public Object b;
    public Object c;
}
