/*
 * Opens and closes the folder drop-down on the main picker screen. A tap while the popup is
 * showing only dismisses it. Otherwise the right icon rotates in, and a FolderPopupWindow is
 * created on first use and kept in the activity's presenter field. A new
 * MediaPickerFolderSelectListener is then wired in, and the popup is shown under the toolbar with
 * a dismiss listener that plays the reverse rotation.
 */
package app.gallery3;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerActivity;

public final class FolderButtonListener implements View.OnClickListener {
    public final MediaPickerActivity activity;

    public FolderButtonListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Returning early here makes a second tap act as a close button, so the rotate-in
        // animation only runs when the popup opens.
        PopupWindow currentPopup = this.activity.presenter;
        if (currentPopup != null && currentPopup.isShowing()) {
            currentPopup = this.activity.presenter;
            if (currentPopup != null)
                currentPopup.dismiss();
            return;
        }
        activity.rightIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_ratete_in_90));
        if (activity.presenter == null) {
            activity.presenter = new FolderPopupWindow(activity, null);
        }

        FolderPopupWindow popup = activity.presenter;
        MediaPickerFolderSelectListener folderSelectListener = new MediaPickerFolderSelectListener(activity);

        // The listener is also set on the adapter because the popup's constructor copied
        // folderListener into the adapter while it was still null.
        popup.folderListener = folderSelectListener;
        popup.adapter.onFolderClickListener = folderSelectListener;

        activity.presenter.setOnDismissListener(new PopupDismissAnimListener(activity));

        activity.presenter.showAsDropDown(activity.toolbar, 0, 0, Gravity.BOTTOM);
    }
}
