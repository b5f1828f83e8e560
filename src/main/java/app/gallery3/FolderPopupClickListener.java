/*
 * Toggles the folder list popup of the local picker. When the popup is showing, a tap closes it.
 * Otherwise the arrow icon rotates, and the popup is created on first use and kept in
 * activity.presenter. It then gets a new folder selection listener and a dismiss listener that
 * rotates the arrow back, and is shown below the back button.
 */
package app.gallery3;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.media.picker.R;
import com.media.picker.ui.AiMediaPickerLocalActivity;

public final class FolderPopupClickListener implements View.OnClickListener {
    public final AiMediaPickerLocalActivity activity;

    public FolderPopupClickListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        if (activity.presenter != null && activity.presenter.isShowing()) {
            if (activity.presenter != null) {
                activity.presenter.dismiss();
            }
        } else {
            // 旋转箭头图标
            activity.moreButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_ratete_in_90));
            // 打开文件夹列表
            if (activity.presenter == null) {
                activity.presenter = new FolderPopupWindow(activity, null);
            }
            FolderPopupWindow popup = activity.presenter;
            // 选择监听器
            FolderSelectListener listener = new FolderSelectListener(activity);
            popup.folderListener = listener;
            // The same listener goes to both the popup and its adapter, so a folder tap in the
            // list reaches FolderSelectListener.
            popup.adapter.onFolderClickListener = listener;
            // 对话框监听器
            popup.setOnDismissListener(new PopupDismissListener(activity));
            activity.presenter.showAsDropDown(activity.backButton, 0, 0, Gravity.BOTTOM);
        }
    }
}
