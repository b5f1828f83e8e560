package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_baby_pre_guide_second.xml (second page of the baby prediction guide): its root and the views
 * the code reads, in the generated order.
 */
public final class GuideSecondBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View anchor;
  /** The same anchor view, under the name the guide's position code uses. */
  public final View guideLayout;
  public final View clickView;
  public final Group group2;
  public final AppCompatTextView tvSkip;

  public GuideSecondBinding(ConstraintLayout rootView, View anchor, View clickView, Group group2, AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.guideLayout = anchor;
    this.clickView = clickView;
    this.group2 = group2;
    this.tvSkip = tvSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
