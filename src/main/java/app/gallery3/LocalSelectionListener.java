/*
 * Updates the local picker when the selection changes. It caches the total count, refreshes the
 * picker fragment's adapter and updates the bottom bar. In multi-select mode a non-empty selection
 * puts the count on the confirm button and shows the bar. An empty selection hides the bar. In
 * single-select mode a non-empty selection leaves the bar as it was.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerFragment;
import com.media.picker.ui.MediaPickerLocalActivity;
import picker.SelectionListener;
import media.selection.SelectionManager;

public final class LocalSelectionListener implements SelectionListener {
    public final MediaPickerLocalActivity activity;
    /**
     * The last total read from SelectionManager; it is 0 until the first change.
     */
    public int selectedCount;

    public LocalSelectionListener(MediaPickerLocalActivity activity) {
        this.activity = activity;
        this.selectedCount = 0;
    }

    @Override
    public void onSelectionChanged() {
        selectedCount = SelectionManager.getInstance().getTotalCount();
        MediaPickerFragment fragment = activity.pickerFragment;
        // The fragment may not exist yet, so the refresh is skipped while it is null.
        if (fragment != null) {
            fragment.refreshAdapter();
        }
        if (SelectionManager.getInstance().getTotalCount() > 0) {
            if (!activity.config.singleSelect) {
                activity.confirmButton.setText(activity.getString(R.string.string_confirm, selectedCount));
                activity.bottomBar.setVisibility(View.VISIBLE);
            }
        } else {
            activity.bottomBar.setVisibility(View.GONE);
        }
    }
}
