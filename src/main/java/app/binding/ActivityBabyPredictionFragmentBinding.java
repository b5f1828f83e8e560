/*
 * A plain holder filled once by its constructor; all fields are final, so a binding always refers
 * to the views it was built with, and one animation view is reachable under three names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the baby prediction page (activity_baby_prediction_fragment): the parents' pictures
 * with their upload animations, the gender choice and the start button. It only stores views.
 */
public final class ActivityBabyPredictionFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LinearLayoutCompat boy;
  public final LinearLayoutCompat girl;
  public final AppCompatImageView ivConsult;
  public final AppCompatImageView ivDad;
  public final AppCompatImageView ivMom;
  public final LottieAnimationView lottieAnimate;
  /** The same animation view, under the names the page's animation code uses. */
  public final LottieAnimationView lottieView;
  /**
   * animView is a third name for the lottieAnimate view, set in the constructor alongside
   * lottieView.
   */
  public final LottieAnimationView animView;
  public final LottieAnimationView lottieDadUpload;
  public final LottieAnimationView lottieMomUpload;
  public final View predictionPlace;
  public final LinearLayoutCompat random;
  public final AppCompatTextView tvGenderBoy;
  public final AppCompatTextView tvGenderGirl;
  public final AppCompatTextView tvGenderRandom;
  public final AppCompatTextView tvPrediction;

  /**
   * Fifteen views fill seventeen fields because lottieAnimate is stored three times; callers must
   * pass views in this exact order, and since nothing is null-checked a null argument stays null
   * in its field.
   */
  public ActivityBabyPredictionFragmentBinding(ConstraintLayout rootView, LinearLayoutCompat boy,
      LinearLayoutCompat girl, AppCompatImageView ivConsult, AppCompatImageView ivDad,
      AppCompatImageView ivMom, LottieAnimationView lottieAnimate,
      LottieAnimationView lottieDadUpload, LottieAnimationView lottieMomUpload,
      View predictionPlace, LinearLayoutCompat random, AppCompatTextView tvGenderBoy,
      AppCompatTextView tvGenderGirl, AppCompatTextView tvGenderRandom,
      AppCompatTextView tvPrediction) {
    this.rootView = rootView;
    this.boy = boy;
    this.girl = girl;
    this.ivConsult = ivConsult;
    this.ivDad = ivDad;
    this.ivMom = ivMom;
    this.lottieAnimate = lottieAnimate;
    // Both aliases share lottieAnimate's object, so playing or stopping through any of the three
    // names acts on one animation.
    this.lottieView = lottieAnimate;
    this.animView = lottieAnimate;
    this.lottieDadUpload = lottieDadUpload;
    this.lottieMomUpload = lottieMomUpload;
    this.predictionPlace = predictionPlace;
    this.random = random;
    this.tvGenderBoy = tvGenderBoy;
    this.tvGenderGirl = tvGenderGirl;
    this.tvGenderRandom = tvGenderRandom;
    this.tvPrediction = tvPrediction;
  }

  /**
   * Returns rootView, the ConstraintLayout passed in, typed as View to match the ViewBinding
   * interface.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
