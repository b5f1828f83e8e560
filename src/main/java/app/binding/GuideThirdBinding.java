package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_baby_pre_guide_third.xml (third page of the baby prediction guide): its root and the views
 * the code reads, in the generated order.
 */
public final class GuideThirdBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View anchor;
  /** The same anchor view, under the name the guide's position code uses. */
  public final View guideLayout;
  public final View clickView;
  public final Group group3;

  public GuideThirdBinding(ConstraintLayout rootView, View anchor, View clickView, Group group3) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.guideLayout = anchor;
    this.clickView = clickView;
    this.group3 = group3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
