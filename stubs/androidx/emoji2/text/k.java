// Stand-in for an emoji2 internal (the span factory) used by TypedHolder: it only casts to it.
package androidx.emoji2.text;

public class k {
}
