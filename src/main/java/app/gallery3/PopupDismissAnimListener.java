/*
 * When the main picker's folder popup closes, this listener plays the rotate-out animation on the
 * activity's right icon. It reverses the rotate-in that FolderButtonListener starts on opening,
 * and it runs on every dismissal, whether from a content tap, a folder choice or a second button
 * tap.
 */
package app.gallery3;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerActivity;

public final class PopupDismissAnimListener implements PopupWindow.OnDismissListener {
    public final MediaPickerActivity activity;

    public PopupDismissAnimListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.anim_rotate_out_90);
        this.activity.rightIcon.startAnimation(animation);
    }
}
