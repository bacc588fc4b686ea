package callback;

/**
 * Receives the name confirmed in the save dialog.
 */
public interface SynthesisListener {
    void startSynthesis(String name);
}
