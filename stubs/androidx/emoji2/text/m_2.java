// Stand-in for a font-loading internal (the failure Runnable) posted by TypedHolder: only the members it calls.
package androidx.emoji2.text;

import androidx.core.provider.FontsContractCompat;

public final class m_2 implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public m_2(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
