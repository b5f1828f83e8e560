package androidx.appcompat.widget;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.DeviceUtils;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.help.HelpFeedbackActivity;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

/**
 * Runs one of several small tasks on its target, picked by {@code kind}: 12 sizes the photo-frame
 * content once it is laid out, 15 is the Me tab's "contact us" menu entry.
 */
public final class FrameScaleAndContactUsRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FrameScaleAndContactUsRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // Posted on content from initView, so the bottom menu has its height now. Content
                // shrinks toward its top edge to stay clear of the menu; panels later scale from
                // and back to this baseScale.
                FrameActivityView view = (FrameActivityView) target;
                float menuPx = view.mBottomMenu.getHeight();
                float screenH = DeviceUtils.getScreenHeight(view.activity);
                if (menuPx > 0f && screenH > 0f) {
                    view.baseScale = 1f - menuPx / screenH;
                    view.content.setPivotY(0f);
                    view.content.setScaleX(view.baseScale);
                    view.content.setScaleY(view.baseScale);
                }
                return;
            }
            case 15: {
                // Contact us opens the same help and feedback page as the feedback row.
                MineFragmentView view = (MineFragmentView) target;
                FragmentActivity activity = view.getActivityOrNull();
                ContextCompat.startActivity(activity, new Intent(activity, HelpFeedbackActivity.class), null);
                return;
            }
            default:
                return;
        }
    }
}
