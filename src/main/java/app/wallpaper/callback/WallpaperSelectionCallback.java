/*
 * Callback that receives a SelectedItem together with a selected flag.
 */
package app.wallpaper.callback;

import app.selection.SelectedItem;

public interface WallpaperSelectionCallback extends BaseCallback {
    void onItemSelected(SelectedItem item, boolean isSelected);
}
