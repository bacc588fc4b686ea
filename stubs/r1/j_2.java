// Stand-in for a glide internal (the header reader's end-of-file exception) thrown by TaggedWrapper.
package r1;

import java.io.IOException;

public class j_2 extends IOException {
}
