/*
 * Holds the views of the second guide page so the guide's code can position the anchors, play the
 * two Lottie animations and set the text without id lookups. Each view is passed once into the
 * constructor and kept in a final field.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for dialog_fragment_guide_multi_face_2, page two of the multi-face guide.
 */
public final class SecondGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View anchor;

  public final View bottomAnchor;

  public final View clickView;

  public final ShapeableImageView ivTemplate;

  public final LottieAnimationView lottieAnimate1;

  public final LottieAnimationView lottieAnimate2;

  public final AppCompatTextView text;

  public SecondGuideBinding(
      ConstraintLayout rootView,
      View anchor,
      View bottomAnchor,
      View clickView,
      ShapeableImageView ivTemplate,
      LottieAnimationView lottieAnimate1,
      LottieAnimationView lottieAnimate2,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bottomAnchor = bottomAnchor;
    this.clickView = clickView;
    this.ivTemplate = ivTemplate;
    this.lottieAnimate1 = lottieAnimate1;
    this.lottieAnimate2 = lottieAnimate2;
    this.text = text;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root as its
   * layout type without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
