/*
 * Binds an error panel: a ConstraintLayout with an icon, an info text, a retry view and a title.
 * The static bind finds each child under the root, fails with a NullPointerException on the first
 * missing one, and builds the binding with variant 1; other callers may pass their own variant to
 * the constructor. Other bindings here hold it as a nested field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.R;

public final class NetErrorBinding implements ViewBinding {
  // This binding class serves more than one layout; the variant tells which one it holds.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View iconView;

  /**
   * layout and infoText are typed as Object; after bind, layout is the same ConstraintLayout as
   * rootView and infoText is an AppCompatTextView.
   */
  public final Object layout;

  public final Object infoText;

  public final View retryButton;

  public final View titleText;

  public NetErrorBinding(
      ConstraintLayout rootView,
      View iconView,
      Object layout,
      Object infoText,
      View retryButton,
      View titleText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layout = layout;
    this.iconView = iconView;
    this.retryButton = retryButton;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  /**
   * Both branches return rootView, so the variant never changes the result.
   */
  public final ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public static NetErrorBinding bind(View rootView) {
    // Checks run in the order ivNetErr, tvNetErrInfo, tvNetErrRetry, tvNetErrTitle; if two are
    // missing, only the first in this order is reported.
    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNetErr);
    if (iconView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivNetErr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws; it runs only after the icon check
    // succeeds.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNetErrInfo);
    if (infoText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvNetErrInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatTextView retryButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNetErrRetry);
    if (retryButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvNetErrRetry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNetErrTitle);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvNetErrTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NetErrorBinding(layout, iconView, layout, infoText, retryButton, titleText, 1);
  }
}
