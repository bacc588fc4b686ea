package app.util;

/**
 * Told when a font could not be retrieved; DeferredAction passes the reason code on.
 */
public interface q_2 {
    void onFontRetrievalFailed(int reason);
}
