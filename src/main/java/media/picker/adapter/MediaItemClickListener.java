/*
 * Checkbox click handler for a media item. In single-select mode it hands off to the adapter's
 * single-selection toggle. Otherwise it removes an item that is already selected, refuses a new
 * one once the shared selection has reached config.selectMax, or adds it and notifies the
 * selection listener, and then redraws the row.
 */
package media.picker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.media.picker.R;
import com.media.picker.bean.MediaInfo;

import media.selection.SelectionManager;
import picker.SelectionListener;

public final class MediaItemClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final MediaInfo media;
    public final int position;

    public MediaItemClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, MediaInfo media2, int position) {
        this.holder = mediaViewHolder;
        this.media = media2;
        this.position = position;
    }

    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder holder = this.holder;
        MediaInfo media2 = this.media;
        int adapterPosition = this.position;
        MediaAdapter adapter = holder.adapter;
        if (adapter.config.singleSelect) {
            MediaAdapter.toggleSingleSelection(adapter, media2, adapterPosition);
            return;
        }
        CompoundButton checkBox = holder.checkbox;
        if (SelectionManager.getInstance().containsMedia(media2)) {
            SelectionManager.getInstance().removeMedia(media2);
        } else if (SelectionManager.getInstance().getTotalCount() >= adapter.config.selectMax) {
            // A CompoundButton has already toggled itself by the time the listener runs, so it is
            // reset to unchecked here.
            checkBox.setChecked(false);
            Context context = adapter.context;
            Toast.makeText(context, context.getResources().getString(R.string.string_alter_select_max, Integer.valueOf(adapter.config.selectMax)), Toast.LENGTH_SHORT).show();
            return;
        } else {
            SelectionManager selectionManager = SelectionManager.getInstance();
            if (media2 != null) {
                selectionManager.selectedMedia.add(media2);
                SelectionListener listener = selectionManager.listener;
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
        adapter.notifyItemChanged(adapterPosition);
    }
}
