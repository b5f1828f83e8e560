/*
 * Opens and closes the folder drop-down on the local picker screen, mirroring
 * FolderButtonListener. A tap while the popup is showing only dismisses it. Otherwise the more
 * button rotates in, and a FolderPopupWindow is created on first use and kept in presenter. A
 * LocalFolderSelectListener is then wired in, and the popup is shown under the back button with
 * LocalPopupDismissListener handling the dismissal.
 */
package app.gallery3;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerLocalActivity;

public final class LocalFolderButtonListener implements View.OnClickListener {
    public final MediaPickerLocalActivity activity;

    public LocalFolderButtonListener(MediaPickerLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow currentPopup = this.activity.presenter;
        // Returning early here makes a second tap act as a close button, so the rotate-in
        // animation only plays on opening.
        if (currentPopup != null && currentPopup.isShowing()) {
            currentPopup = this.activity.presenter;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
            return;
        }
        activity.moreButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_ratete_in_90));
        if (activity.presenter == null) {
            activity.presenter = new FolderPopupWindow(activity, null);
        }

        FolderPopupWindow presenter = activity.presenter;
        LocalFolderSelectListener folderSelectListener = new LocalFolderSelectListener(activity);

        // The adapter needs its own copy of the listener because the popup's constructor copied
        // folderListener while it was still null.
        presenter.folderListener = folderSelectListener;
        presenter.adapter.onFolderClickListener = folderSelectListener;

        activity.presenter.setOnDismissListener(new LocalPopupDismissListener(activity));
        activity.presenter.showAsDropDown(activity.backButton, 0, 0, Gravity.BOTTOM);
    }
}
