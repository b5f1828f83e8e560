/*
 * Applies a folder chosen in the popup. The picker fragment switches to that folder, and the popup
 * closes, which also runs its dismiss listener. The title then shows the folder name.
 */
package app.gallery3;

import com.media.picker.bean.PickerFolder;
import com.media.picker.ui.AiMediaPickerLocalActivity;

import media.picker.adapter.FolderAdapter;

public final class FolderSelectListener implements FolderAdapter.OnFolderClickListener {
    public final AiMediaPickerLocalActivity activity;

    public FolderSelectListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onFolderClick(PickerFolder folder) {
        // 选择文件夹
        activity.pickerFragment.setFolder(folder);
        // 关闭文件夹列表对话框
        if (activity.presenter != null) {
            activity.presenter.dismiss();
        }
        activity.folderNameView.setText(folder.name);
    }
}
