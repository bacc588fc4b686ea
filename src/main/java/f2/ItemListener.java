package f2;

/**
 * Opens the voice pack browser at the given pack.
 */
public interface ItemListener {
    void openVoicePack(int position);
}
