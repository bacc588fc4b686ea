// Stand-in for a glide internal (the engine job and resource listener) used by TaggedWrapper: it is only passed on.
package k1;

public interface q_2 {
}
