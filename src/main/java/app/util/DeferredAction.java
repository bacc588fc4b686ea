/*
 * Wraps one deferred call as a Runnable. The kind field chooses how target is cast and what arg
 * means: a font-request failure code, a side-sheet state, or a sound to play.
 */
package app.util;

import androidx.core.provider.FontsContractCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.microshow.aisound.AiSound;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DeferredAction(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRequestFailed(arg);
                break;
            case 1:
                ((SideSheetBehavior) target).setState(arg);
                break;
            // Any kind other than 0 or 1 treats target as the String for AiSound.playSound. A
            // sound that is still playing is stopped first, so the new one replaces it.
            default:
                if (AiSound.isPlay()) {
                    AiSound.stopSound();
                }
                AiSound.playSound((String) target, arg);
        }
    }
}
