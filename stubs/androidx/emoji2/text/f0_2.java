// Stand-in for an emoji2 internal (an emoji's metadata) used by TypedHolder: only the members it reads.
package androidx.emoji2.text;

public class f0_2 {
    public int c;
}
