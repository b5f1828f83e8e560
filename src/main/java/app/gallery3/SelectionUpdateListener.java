/*
 * Keeps the local picker's UI in step with the shared SelectionManager. On each change it caches
 * the total count, refreshes both list adapters, and shows or hides the bottom confirm bar with
 * matching list padding.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.R;
import com.media.picker.ui.AiMediaPickerLocalActivity;

import media.selection.SelectionManager;
import picker.SelectionListener;

public final class SelectionUpdateListener implements SelectionListener {
    public int selectedCount;
    public final AiMediaPickerLocalActivity activity;

    public SelectionUpdateListener(AiMediaPickerLocalActivity act) {
        activity = act;
        selectedCount = 0;
    }

    @Override
    public final void onSelectionChanged() {
        this.selectedCount = SelectionManager.getInstance().getTotalCount();
        // 刷新适配器
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.pickerFragment != null) {
            activity.pickerFragment.refreshAdapter();
        }
        // 存在已选择的媒体
        if (SelectionManager.getInstance().getTotalCount() > 0) {
            // In single-select mode, a non-empty selection leaves the bar and the padding
            // unchanged.
            if (!activity.config.singleSelect) {
                // 显示底部选择栏
                activity.confirmButton.setText(activity.getString(R.string.string_select_done, selectedCount, activity.config.selectMax));
                activity.bottomBar.setVisibility(View.VISIBLE);
                // getDimension returns pixels and the cast truncates, e.g. 140 dp at density 2.75
                // gives 385 px of bottom padding, so the last rows stay clear of the bar.
                float margin = activity.getResources().getDimension(R.dimen.mp_dp_140);
                activity.pickerFragment.recyclerView.setPadding(0, 0, 0, (int) margin);
            }
        }
        // 没有选择媒体
        else {
            // 隐藏底部选择栏
            activity.bottomBar.setVisibility(View.GONE);
            float margin = activity.getResources().getDimension(R.dimen.mp_dp_12);
            activity.pickerFragment.recyclerView.setPadding(0, 0, 0, (int) margin);
        }
    }
}
