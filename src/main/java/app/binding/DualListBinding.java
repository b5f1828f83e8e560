/*
 * Holds a RecyclerView root and a second RecyclerView named rvLeft, both passed in; getRoot
 * returns the root list, not rvLeft.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView rvLeft;

  public DualListBinding(RecyclerView rootView, RecyclerView rvLeft) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
