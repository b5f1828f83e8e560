/*
 * Reacts to ValueAnimator frames in one of two ways, chosen by kind at construction. With kind 0
 * it treats target as a GuideDialogFragment and acts on the final frame only: it hides
 * lottieAnimate1, then shows lottieAnimate2 and restarts it from progress 0. With any other kind
 * it treats target as a b_2 view, copies each frame's animated value into its E field and
 * invalidates it. If target's type does not match the branch, the cast throws ClassCastException.
 */
package guide;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class GuideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 drives the guide dialog's first lottie animation; any other value updates the time bar
    public final int kind;
    public final Object target;

    public GuideAnimationListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                GuideDialogFragment guideDialogFragment = (GuideDialogFragment) this.target;
                int initialIndex = GuideDialogFragment.initialIndex;
                Intrinsics.checkNotNullParameter(guideDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                // Only the frame whose fraction is exactly 1.0 gets past this check, so every
                // earlier frame returns without changing anything.
                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    guideDialogFragment.getViewBinding2().lottieAnimate1.e();
                    boolean visible = true;
                    // The swap needs lottieAnimate1 to be VISIBLE (0); if it is already hidden,
                    // lottieAnimate2's visibility is left alone but it is still reset and
                    // restarted below.
                    if (guideDialogFragment.getViewBinding2().lottieAnimate1.getVisibility() != 0) {
                        visible = false;
                    }
                    if (visible) {
                        guideDialogFragment.getViewBinding2().lottieAnimate1.setVisibility(8);
                        guideDialogFragment.getViewBinding2().lottieAnimate2.setVisibility(0);
                    }
                    LottieAnimationView lottieAnimationView = guideDialogFragment.getViewBinding2().lottieAnimate2;
                    lottieAnimationView.setProgress(0.0f);
                    lottieAnimationView.setRepeatCount(0);
                    lottieAnimationView.f();
                    return;
                }
                return;
            default:
                com.google.android.exoplayer2.ui.b_2 view = (com.google.android.exoplayer2.ui.b_2) this.target;
                int i = com.google.android.exoplayer2.ui.b_2.W;
                // If target is null, this throws NullPointerException before any field is written.
                view.getClass();
                // The animator has to produce Float values, or this cast fails on the first frame.
                view.E = (Float) valueAnimator.getAnimatedValue();
                view.invalidate(view.a);
                return;
        }
    }
}
