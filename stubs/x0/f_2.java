// Stand-in for a profile installer internal (its diagnostics callback) merged into TaggedWrapper: only the members it implements.
package x0;

import java.io.Serializable;

public interface f_2 {
    void l(int code, Serializable data);

    void o();
}
