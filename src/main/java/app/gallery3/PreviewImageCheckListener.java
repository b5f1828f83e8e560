/*
 * Toggles the previewed item in SelectionManager when the check box changes. Local media take
 * priority: if localMedia is set, only it is considered; otherwise onlineMedia is used, and if
 * neither is set nothing happens. An item that is already selected is removed. A new item is added
 * only while the total is below config.selectMax; otherwise the box is unchecked again and a toast
 * shows the limit.
 */
package app.gallery3;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.media.picker.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.ui.PreviewImageActivity;
import picker.SelectionListener;
import media.selection.SelectionManager;

public final class PreviewImageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MediaInfo mediaInfo = activity.localMedia;
        if (mediaInfo != null) {
            // The toggle is decided by SelectionManager membership, not by isChecked, so the
            // result follows the manager's state.
            if (SelectionManager.getInstance().containsMedia(mediaInfo)) {
                SelectionManager.getInstance().removeMedia(mediaInfo);
            } else if (SelectionManager.getInstance().getTotalCount() >= activity.config.selectMax) {
                // Unchecking undoes the tick the user just made, so the box matches the refused
                // selection.
                activity.checkBox.setChecked(false);
                String string = activity.getString(R.string.string_alter_select_max, Integer.valueOf(activity.config.selectMax));
                Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
            } else {
                SelectionManager manager = SelectionManager.getInstance();
                // The local item is appended directly to selectedMedia, and the manager's listener
                // is then notified by hand.
                manager.selectedMedia.add(mediaInfo);
                SelectionListener selectionListener = manager.listener;
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
            }
        } else {
            MediaOnlineInfo onlineMedia = activity.onlineMedia;
            if (onlineMedia != null) {
                if (SelectionManager.getInstance().containsOnline(onlineMedia)) {
                    SelectionManager.getInstance().removeOnline(onlineMedia);
                } else if (SelectionManager.getInstance().getTotalCount() >= activity.config.selectMax) {
                    activity.checkBox.setChecked(false);
                    String string2 = activity.getString(R.string.string_alter_select_max, Integer.valueOf(activity.config.selectMax));
                    Toast.makeText(activity, string2, Toast.LENGTH_SHORT).show();
                } else {
                    // Online items are added through addOnline.
                    SelectionManager.getInstance().addOnline(onlineMedia);
                }
            }
        }
    }

    public PreviewImageCheckListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
