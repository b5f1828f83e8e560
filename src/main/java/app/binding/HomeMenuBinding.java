/*
 * Holds the views of a menu bar under a ConstraintLayout root: three panels, three icons, three
 * Lottie animations, four labels and a divider. All views arrive through the constructor, and
 * getRoot returns the root layout. The fields are public and final, so callers read them directly
 * and cannot swap them after construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class HomeMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayoutCompat bottomPanel;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final LottieAnimationView animOne;

  public final LottieAnimationView animTwo;

  public final LottieAnimationView animThree;

  public final View divider;

  public final LinearLayoutCompat leftPanel;

  public final LinearLayoutCompat rightPanel;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  /**
   * Parameter order differs from field order: leftPanel comes second, right after bottomPanel,
   * while rightPanel follows divider; icons run three, one, two and labels four, one, three, two,
   * so a call must match this list exactly.
   */
  public HomeMenuBinding(
      ConstraintLayout rootView,
      LinearLayoutCompat bottomPanel,
      LinearLayoutCompat leftPanel,
      AppCompatImageView iconThree,
      AppCompatImageView iconOne,
      AppCompatImageView iconTwo,
      LottieAnimationView animOne,
      LottieAnimationView animTwo,
      LottieAnimationView animThree,
      View divider,
      LinearLayoutCompat rightPanel,
      AppCompatTextView labelFour,
      AppCompatTextView labelOne,
      AppCompatTextView labelThree,
      AppCompatTextView labelTwo) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.iconThree = iconThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.animOne = animOne;
    this.animTwo = animTwo;
    this.animThree = animThree;
    this.divider = divider;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
