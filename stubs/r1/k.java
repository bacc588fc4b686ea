// Stand-in for a glide internal (the image header reader) merged into TaggedWrapper: only the members it implements.
package r1;

import java.io.IOException;

public interface k {
    int g() throws IOException;

    short u() throws IOException;

    long skip(long amount) throws IOException;
}
