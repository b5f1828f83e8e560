/*
 * Row click handler for online media items in MediaItemAdapter. In multi-select mode it acts only
 * on items whose state is 1: it toggles them through the checkbox handler and calls
 * showDownloading. In single-select mode it runs the adapter's item click instead. In both modes
 * the adapter's item listener, when set, is then given the position and the item.
 */
package media.picker.adapter;

import android.view.View;

import com.media.picker.bean.MediaOnlineInfo;

import media.selection.SelectionManager;
import picker.MediaResultListener;

public final class OnlineMediaClickListener implements View.OnClickListener {
    public final MediaItemAdapter.MediaItemViewHolder holder;
    public final MediaOnlineInfo info;
    public final int position;

    public OnlineMediaClickListener(MediaItemAdapter.MediaItemViewHolder mediaItemViewHolder, MediaOnlineInfo mediaOnlineInfo, int position) {
        this.holder = mediaItemViewHolder;
        this.info = mediaOnlineInfo;
        this.position = position;
    }

    public final void onClick(View view) {
        MediaItemAdapter.MediaItemViewHolder holder = this.holder;
        MediaOnlineInfo info = this.info;
        int position = this.position;
        // The adapter is looked up through the holder's binding adapter at click time instead of
        // being stored.
        MediaItemAdapter adapter = (MediaItemAdapter) holder.getBindingAdapter();
        if (!adapter.config.singleSelect) {
            if (info.state == 1) {
                MediaItemAdapter.handleCheckboxClick(adapter, info, position, holder.checkBox);
                holder.showDownloading();
            }
        } else {
            MediaItemAdapter.handleItemClick(adapter, info, position);
        }
        MediaResultListener mediaResultListener = adapter.itemListener;
        if (mediaResultListener != null) {
            SelectionManager.getInstance().containsOnline(info);
            mediaResultListener.onResult(position, info);
        }
    }
}
