/*
 * Starts a selection on a long press of a wallpaper row: an item not yet selected is marked, added
 * to the adapter's selection, and all rows rebind. With a listener set, the screen enters
 * selection mode and shows the bottom bar with an unchecked select-all control and a cancel label,
 * and then the listener hears of the change.
 */
package app.gallery;

import android.view.View;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.MyWallpaperActivity;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.MyWallpaperActivityView;

public final class LongClickHandler implements View.OnLongClickListener {
    public final WallpaperAdapter.WallpaperViewHolder holder;
    public final ImagePathItem item;

    public LongClickHandler(WallpaperAdapter.WallpaperViewHolder holder, ImagePathItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        // A long press on an item already selected, matched by path, does nothing.
        if (!holder.adapter.selectedItems.contains(item)) {
            item.selected = true;
            holder.adapter.selectedItems.add(item);
            holder.adapter.notifyDataSetChanged();
            WallpaperAdapter.SelectionListener selectionListener = holder.adapter.listener;
            if (selectionListener != null) {
                // The adapter's context must be that screen's activity, or this cast throws.
                MyWallpaperActivityView activityView = ((MyWallpaperActivity) holder.adapter.context).activityView;
                activityView.adapter.selectionMode = true;
                activityView.vpBottom.setVisibility(View.VISIBLE);

                activityView.ivCheckAll.setImageDrawable(activityView.activity.getDrawable(R.drawable.round_checkbox_normal));
                activityView.tvBottomTitle.setText(R.string.select_all);
                activityView.leftItem.setText(R.string.cancel);

                selectionListener.onSelectionChanged();
                selectionListener.onItemSelected();
            }
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
