/*
 * Holds the AI cartoon tab's views: a title area, a photo selection text, a ViewPager2 for pages
 * and a frame plus nested binding for the network error state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_cartoon_face, the AI cartoon tab; IxdeNexFragmentView looks the views up and
 * builds it.
 */
public final class IxdeNexBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final FrameLayout ViewNetErr;
  /**
   * includeNetErr is a nested binding for an included layout, so its inner views are reached
   * through it rather than through fields here.
   */
  public final NetErrorBinding includeNetErr;
  public final ImageView ivTitle;
  public final View titleViewHolder;
  public final TextView tvSelectPhoto;
  public final TextView tvTitle;
  public final ViewPager2 viewPager2;

  /**
   * Eight arguments map one-to-one onto the eight final fields.
   */
  public IxdeNexBinding(
      ConstraintLayout rootView,
      FrameLayout ViewNetErr,
      NetErrorBinding includeNetErr,
      ImageView ivTitle,
      View titleViewHolder,
      TextView tvSelectPhoto,
      TextView tvTitle,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ViewNetErr = ViewNetErr;
    this.includeNetErr = includeNetErr;
    this.ivTitle = ivTitle;
    this.titleViewHolder = titleViewHolder;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
