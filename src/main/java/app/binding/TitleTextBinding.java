/*
 * Holds a ConstraintLayout root and a single AppCompatTextView passed in by the caller; getRoot
 * returns the layout, and no view is looked up here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView textView;

  public TitleTextBinding(ConstraintLayout rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
