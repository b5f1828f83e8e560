package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_baby_pre_guide_first.xml (first page of the baby prediction guide): its root and the views
 * the code reads, in the generated order.
 */
public final class GuideFirstBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View anchor;
  /** The same anchor view, under the name the guide's position code uses. */
  public final View guideLayout;
  public final View clickView;
  public final AppCompatTextView tvSkip;

  public GuideFirstBinding(ConstraintLayout rootView, View anchor, View clickView, AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.guideLayout = anchor;
    this.clickView = clickView;
    this.tvSkip = tvSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
