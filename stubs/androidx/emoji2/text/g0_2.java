// Stand-in for an emoji2 internal (the emoji span) used by TypedHolder: only the members it calls.
package androidx.emoji2.text;

public class g0_2 {
    public g0_2(f0_2 emoji) {
    }
}
