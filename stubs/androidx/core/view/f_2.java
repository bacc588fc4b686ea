// Stand-in for a core internal (the ContentInfoCompat view over a platform ContentInfo) merged into TaggedWrapper: only the members it implements.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface f_2 {
    int r();

    int m();

    ClipData h();

    Uri a();

    Bundle getExtras();

    ContentInfo p();
}
