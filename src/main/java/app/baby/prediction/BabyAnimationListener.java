/*
 * Receives a loaded Lottie composition for the prediction view and sets it up to play in a loop.
 * If the binding has no Lottie view, the result is dropped.
 */
package app.baby.prediction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.applovin.exoplayer2.b.BabyAnimationStartRunnable;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

public final class BabyAnimationListener implements LottieListener {
  public final BabyPredictionView view;

  public BabyAnimationListener(BabyPredictionView babyPredictionView) {
    this.view = babyPredictionView;
  }

  @Override
  public final void onResult(Object result) {
    BabyPredictionView babyPredictionView = this.view;
    LottieComposition composition = (LottieComposition) result;
    LottieAnimationView animationView = babyPredictionView.getViewBinding().lottieView;
    if (animationView != null) {
      animationView.setComposition(composition);
      // Setting progress to 0 makes playback begin at the first frame of the new composition.
      animationView.setProgress(0.0F);
      // Loop the animation indefinitely.
      animationView.setRepeatCount(LottieDrawable.INFINITE);
      // Playback starts from a runnable posted to the view, so it runs after the current setup has
      // been processed.
      animationView.post(new BabyAnimationStartRunnable(babyPredictionView, 3, animationView));
    }
  }
}
