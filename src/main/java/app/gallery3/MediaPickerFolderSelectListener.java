/*
 * Handles a folder tap in the main picker's folder popup. The static local fragment switches to
 * that folder, and the popup kept in the activity's presenter field is dismissed if it exists. The
 * folder's name is then shown in the folder name view.
 */
package app.gallery3;

import android.widget.PopupWindow;

import media.picker.adapter.FolderAdapter;
import com.media.picker.bean.PickerFolder;
import com.media.picker.ui.MediaPickerActivity;

public final class MediaPickerFolderSelectListener implements FolderAdapter.OnFolderClickListener {
    public final MediaPickerActivity activity;

    public MediaPickerFolderSelectListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFolderClick(PickerFolder folder) {
        MediaPickerActivity.localFragment.setFolder(folder);
        PopupWindow currentPopup = this.activity.presenter;
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
        this.activity.folderNameView.setText(folder.name);
    }
}
