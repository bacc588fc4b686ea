/*
 * Converts dp to pixels by screen density, rounding to nearest: 10 dp at density 2.75 gives 28.
 */
package app.voice.preset;

import android.content.Context;

/**
 * Unit conversion.
 */
public class UnitUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
