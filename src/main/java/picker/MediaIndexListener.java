/*
 * Receives the position of a media item the user selected.
 */
package picker;

public interface MediaIndexListener {
    void onItemSelected(int position);
}
