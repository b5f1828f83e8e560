/*
 * Holds the views of the first guide page for the code that shows it. The class implements only
 * ViewBinding and takes no callbacks. Each view is passed into the constructor and kept in a final
 * field, and getRoot returns the ConstraintLayout that contains them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_fragment_guide_multi_face_1, page one of the multi-face guide.
 */
public final class TemplatePageChangeListener implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View anchor;

  public final View clickView;

  public final ImageView guideline;

  public final AppCompatImageView ivAddFaceImg;

  public final AppCompatImageView ivLeftTop;

  public final AppCompatImageView ivRightTop;

  public final AppCompatTextView text;

  public final AppCompatTextView tvMakePhoto;

  /**
   * Arguments follow the field order, so swapping two views of the same type, such as ivLeftTop
   * and ivRightTop, still compiles but binds the wrong images.
   */
  public TemplatePageChangeListener(
      ConstraintLayout rootView,
      View anchor,
      View clickView,
      ImageView guideline,
      AppCompatImageView ivAddFaceImg,
      AppCompatImageView ivLeftTop,
      AppCompatImageView ivRightTop,
      AppCompatTextView text,
      AppCompatTextView tvMakePhoto) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.clickView = clickView;
    this.guideline = guideline;
    this.ivAddFaceImg = ivAddFaceImg;
    this.ivLeftTop = ivLeftTop;
    this.ivRightTop = ivRightTop;
    this.text = text;
    this.tvMakePhoto = tvMakePhoto;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
