package app.drawable;

/**
 * Marker that CallbackDrawable implements; it declares nothing.
 */
public interface DrawableSupport {
}
