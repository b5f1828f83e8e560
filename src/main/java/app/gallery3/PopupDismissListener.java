/*
 * Runs when AiMediaPickerLocalActivity's folder popup closes, whether from the toggle or from a
 * folder choice. It plays the rotate-out animation on moreButton to undo the rotate-in that
 * FolderPopupClickListener plays.
 */
package app.gallery3;

import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.media.picker.R;
import com.media.picker.ui.AiMediaPickerLocalActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AiMediaPickerLocalActivity activity;

    public PopupDismissListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onDismiss() {
        // 箭头图标旋转还原
        activity.moreButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_rotate_out_90));
    }
}
