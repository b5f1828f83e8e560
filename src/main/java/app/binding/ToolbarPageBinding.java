package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.base.aicreater.widget.AppToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds references to a page with a toolbar, images, an animation and text views. It only stores
 * views and never looks them up itself.
 */
public final class ToolbarPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatarView;

  public final LottieAnimationView animationView;

  public final ShapeableImageView coverView;

  public final View divider;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout contentLayout;

  public final AppToolbar toolbar;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final TextView textView;

  /**
   * Parameter order differs from field order: titleText is second and avatarView sixth. Match this
   * list when calling. Same-typed views such as avatarView and coverView compile even if swapped.
   */
  public ToolbarPageBinding(
      ConstraintLayout rootView,
      AppCompatTextView titleText,
      View divider,
      ConstraintLayout footerLayout,
      AppCompatImageView iconView,
      ShapeableImageView avatarView,
      ShapeableImageView coverView,
      LottieAnimationView animationView,
      ConstraintLayout contentLayout,
      AppToolbar toolbar,
      TextView textView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.animationView = animationView;
    this.coverView = coverView;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.titleText = titleText;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
