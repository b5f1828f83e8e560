/*
 * Holds a page's views under a ConstraintLayout root: two shapeable images, a title and subtitle,
 * a nested NetErrorBinding, a frame, a list and an AppToolbar. Nothing is looked up; the caller
 * passes every view and the nested binding, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.widget.AppToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView backgroundView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ShapeableImageView avatarView;

  public final NetErrorBinding netErrorLayout;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final AppToolbar toolbar;

  /**
   * titleText comes second, before the two images, while subtitleText is last, after the toolbar;
   * positional calls must follow this order, not the field order.
   */
  public ProfileHeaderBinding(
      ConstraintLayout rootView,
      TextView titleText,
      ShapeableImageView backgroundView,
      ShapeableImageView avatarView,
      NetErrorBinding netErrorLayout,
      FrameLayout frameLayout,
      RecyclerView recyclerView,
      AppToolbar toolbar,
      TextView subtitleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
    this.netErrorLayout = netErrorLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
