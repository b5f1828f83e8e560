/*
 * Keeps the main picker's count label and bottom bar in step with SelectionManager. Each change
 * writes the total into the selected-count string. The bar is shown when the total is above zero
 * in multi-select mode and hidden when it drops to zero. In single-select mode this listener never
 * makes the bar visible.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerActivity;
import picker.SelectionListener;
import media.selection.SelectionManager;

public final class MediaPickerSelectionListener implements SelectionListener {
    public final MediaPickerActivity activity;

    @Override
    public final void onSelectionChanged() {
        int count = SelectionManager.getInstance().getTotalCount();
        activity.selectCountView.setText(activity.getString(R.string.string_selected_count, count));
        if (SelectionManager.getInstance().getTotalCount() > 0) {
            if (!activity.config.singleSelect) {
                activity.bottomBar.setVisibility(View.VISIBLE);
            }
        } else {
            activity.bottomBar.setVisibility(View.GONE);
        }
    }

    public MediaPickerSelectionListener(MediaPickerActivity activity) {
        this.activity = activity;
    }
}
