/*
 * Abstract drawable that is also a Drawable.Callback; subclasses implement onDrawableUpdated.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableSupport {
        public abstract void onDrawableUpdated(Drawable drawable);
    }
