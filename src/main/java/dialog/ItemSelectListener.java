package dialog;

/**
 * Receives the position of the grid entry that was tapped.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
