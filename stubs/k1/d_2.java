// Stand-in for a glide internal (the data cache key) used by TypedHolder: it is only passed on.
package k1;

public class d_2 {
}
