/*
 * Holds the views of a list header under a ConstraintLayout root, with an int variant recorded by
 * the caller. Neither getRoot nor getRootLayout depends on the variant, since every branch returns
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
  // This binding class serves more than one layout; the variant tells which one it holds.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View headerView;

  /**
   * Typed as Object, so readers must cast it to whatever type the caller stored for its variant.
   */
  public final Object layout;

  public final View dividerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public ListHeaderBinding(
      ConstraintLayout rootView,
      View headerView,
      Object layout,
      View dividerView,
      TextView titleText,
      TextView subtitleText,
      TextView footerText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layout = layout;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.headerView = headerView;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  public final ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Delegates to getRootLayout in both branches, so the result is always the ConstraintLayout
   * passed to the constructor.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
