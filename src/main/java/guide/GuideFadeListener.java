/*
 * Watches a ValueAnimator and reverses the Lottie handoff made by GuideAnimationListener's kind 0
 * branch. On every frame past the halfway point, while lottieAnimate2 is visible, it passes the
 * ic_guide_sample drawable and ivTemplate to the image-loading call chain. On the final frame it
 * hides lottieAnimate2, shows lottieAnimate1 again and launches a GuideCompletionTask in the
 * activity's scope.
 */
package guide;

import android.animation.ValueAnimator;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.R;

import app.reflect2.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

import tasks.TaskLauncher;

public final class GuideFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideDialogFragment guideFragment;

    public GuideFadeListener(GuideDialogFragment guideDialogFragment) {
        this.guideFragment = guideDialogFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        GuideDialogFragment guideDialogFragment = this.guideFragment;
        int initialIndex = GuideDialogFragment.initialIndex;
        Intrinsics.checkNotNullParameter(guideDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
        // Exact comparison: only the frame reporting fraction 1.0 triggers the swap and the task
        // launch.
        if (valueAnimator.getAnimatedFraction() == 1.0f) {
            guideDialogFragment.getViewBinding2().lottieAnimate2.e();
            if (guideDialogFragment.getViewBinding2().lottieAnimate2.getVisibility() == 0) {
                guideDialogFragment.getViewBinding2().lottieAnimate1.setVisibility(0);
                guideDialogFragment.getViewBinding2().lottieAnimate2.setVisibility(8);
            }
            FragmentActivity activity = guideDialogFragment.getActivity();
            // getActivity returns null once the fragment is detached, and in that case the
            // completion task is skipped.
            if (activity != null) {
                TaskLauncher.launch(ActivityUtils.getScope(activity), null, new GuideCompletionTask(guideDialogFragment, null), 3);
            }
        }
        // On the final frame the block above has already hidden lottieAnimate2, so this check
        // skips the load there. On each earlier frame past 0.5 it fires, so the load can be issued
        // many times.
        if (valueAnimator.getAnimatedFraction() > 0.5f) {
            boolean visible = true;
            if (guideDialogFragment.getViewBinding2().lottieAnimate2.getVisibility() != 0) {
                visible = false;
            }
            if (visible) {
                // Unlike the getActivity check above, requireActivity throws IllegalStateException
                // if the fragment is not attached.
                FragmentActivity activity = guideDialogFragment.requireActivity();
                com.bumptech.glide.c_2.c(activity).g(activity).r(R.drawable.ic_guide_sample).J(guideDialogFragment.getViewBinding2().ivTemplate);
            }
        }
    }
}
