/*
 * Every view reaches this binding through the constructor, which maps generically named parameters
 * onto differently named fields; getRoot returns the ConstraintLayout root. The three images are
 * ivDad, ivMom and ivBaby, and two ConstraintLayouts, failureState and makingState, sit beside
 * them.
 */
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
 * Binding of the baby maker page (activity_baby_make): a toolbar, the parents' and the baby's images, an animation and text views. It only stores
 * views and never looks them up itself.
 */
public final class ToolbarPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivDad;

  public final LottieAnimationView lottieAnimateLove;

  public final ShapeableImageView ivMom;

  public final View downloadPlace;

  public final ConstraintLayout failureState;

  public final ConstraintLayout makingState;

  public final AppToolbar toolbar;

  public final AppCompatImageView ivBaby;

  public final AppCompatTextView download;

  public final TextView tvReload;

  /**
   * Parameter names do not match field names: titleText becomes download, divider becomes
   * downloadPlace, footerLayout becomes failureState, iconView becomes ivBaby, avatarView becomes
   * ivDad, coverView becomes ivMom, contentLayout becomes makingState and textView becomes
   * tvReload; callers must pass views in this parameter order.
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
    this.ivDad = avatarView;
    this.lottieAnimateLove = animationView;
    this.ivMom = coverView;
    this.downloadPlace = divider;
    this.failureState = footerLayout;
    this.makingState = contentLayout;
    this.toolbar = toolbar;
    this.ivBaby = iconView;
    this.download = titleText;
    this.tvReload = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
