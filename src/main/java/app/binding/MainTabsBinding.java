/*
 * Gathers a tabbed screen's views under a ConstraintLayout root: a frame, a nested
 * NetErrorBinding, an image, a TabLayout and a ViewPager2. The constructor only stores them, and
 * getRoot returns the root layout, not the pager or the nested binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final NetErrorBinding pagerHeader;

  public final ImageView imageView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public MainTabsBinding(
      ConstraintLayout rootView,
      FrameLayout frameLayout,
      NetErrorBinding pagerHeader,
      ImageView imageView,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.pagerHeader = pagerHeader;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
