/*
 * Holds one of two view sets under a ConstraintLayout root, chosen by which constructor runs. The
 * first constructor sets variant 1 and takes a Group with two image views, while the second sets
 * variant 0 and takes a StatusBar, a text view and a ViewPager2. Shared fields are typed as View
 * so either set fits.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.widget.StatusBar;

public final class StatusPanelBinding implements ViewBinding {
  // This binding class serves two layouts; the variant tells which constructor filled it.
  public final int variant;

  public final View rootView;

  public final ImageView imageView;

  public final View statusView;

  public final AppCompatTextView titleText;

  /**
   * In variant 1, textView and viewPager2 hold AppCompatImageViews, so callers must check variant
   * before casting them.
   */
  public final View textView;

  public final View viewPager2;

  public StatusPanelBinding(
      ConstraintLayout rootView,
      Group statusView,
      ImageView imageView,
      AppCompatImageView textView,
      AppCompatImageView viewPager2,
      AppCompatTextView titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.imageView = imageView;
    this.textView = textView;
    this.viewPager2 = viewPager2;
    this.titleText = titleText;
  }

  public StatusPanelBinding(
      ConstraintLayout rootView,
      ImageView imageView,
      StatusBar statusView,
      AppCompatTextView titleText,
      TextView textView,
      ViewPager2 viewPager2) {
    this.variant = 0;
    this.rootView = rootView;
    this.imageView = imageView;
    this.statusView = statusView;
    this.titleText = titleText;
    this.textView = textView;
    this.viewPager2 = viewPager2;
  }

  /**
   * Both branches return the same root object; case 0 only casts it, which cannot fail because
   * each constructor takes a ConstraintLayout.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return rootView;
    }
  }
}
