// Stand-in for a glide internal (the decode job's disk cache provider) used by TaggedWrapper: it is only passed on.
package k1;

public interface p_2 {
}
