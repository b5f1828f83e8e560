/*
 * Holds a ConstraintLayout root and one AppCompatTextView label, both supplied by the caller;
 * getRoot returns the layout and nothing is looked up here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvLabel;

  public LabelTextBinding(ConstraintLayout rootView, AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
