package l2;

/**
 * Row actions of the clip and recording lists, each for the row at the given position.
 */
public interface ClickListener {
    void shareToSecondaryApp(int position);

    void shareToPrimaryApp(int position);

    void shareItemFile(int position);

    void deleteItem(int position);

    void playItem(int position);

    void saveItem(int position);

    void stopPlayback();
}
