/*
 * Wraps only a ConstraintLayout root with no child fields, giving a ViewBinding whose getRoot
 * returns that layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyRootBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public EmptyRootBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
