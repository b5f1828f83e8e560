/*
 * Restarts the subscribe screen's fade animation after a pause: whenever an observed animation
 * ends, it posts an AnimatorStarter on the image view to run 800 ms later. The other three
 * callbacks only reject null arguments.
 */
package app.subscribe;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final AppCompatImageView imageView;
    public final SubscribeActivityView view;

    public AnimatorEndListener(AppCompatImageView imageView, SubscribeActivityView view) {
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // postDelayed queues the starter on the image view's message queue, so it runs on the UI
        // thread.
        imageView.postDelayed(new AnimatorStarter(view), 800L);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
