// Stand-in for a core internal (the ContentInfoCompat builder over a platform builder) merged into TaggedWrapper: only the members it implements.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface h_2 {
    void q(Uri uri);

    void setExtras(Bundle extras);

    i_2 k();

    void B(int flags);
}
