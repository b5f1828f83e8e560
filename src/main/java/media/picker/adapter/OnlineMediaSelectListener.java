/*
 * Checkbox click handler for online media rows. In single-select mode it runs the adapter's item
 * click and stops. In multi-select mode it always runs the checkbox handler, and calls
 * showDownloading only when the item's state is 1. Unlike the row click handler, it does not
 * notify any result listener.
 */
package media.picker.adapter;

import android.view.View;

import com.media.picker.bean.MediaOnlineInfo;

public final class OnlineMediaSelectListener implements View.OnClickListener {
    public final MediaItemAdapter.MediaItemViewHolder holder;
    public final MediaOnlineInfo info;
    public final int position;

    public OnlineMediaSelectListener(MediaItemAdapter.MediaItemViewHolder mediaItemViewHolder, MediaOnlineInfo mediaOnlineInfo, int position) {
        this.holder = mediaItemViewHolder;
        this.info = mediaOnlineInfo;
        this.position = position;
    }

    public final void onClick(View view) {
        MediaItemAdapter.MediaItemViewHolder holder = this.holder;
        MediaItemAdapter adapter = (MediaItemAdapter) holder.getBindingAdapter();
        if (adapter.config.singleSelect) {
            MediaItemAdapter.handleItemClick(adapter, info, position);
            return;
        }
        MediaItemAdapter.handleCheckboxClick(adapter, info, position, holder.checkBox);
        if (info.state == 1) {
            holder.showDownloading();
        }
    }
}
