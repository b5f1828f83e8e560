/*
 * Gathers the root and eight parts of the template screen into final fields: app bar, banner,
 * tabs, pager, toolbar and a network-error area. The constructor stores each reference as passed,
 * and getRoot returns the root.
 */
package binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.widget.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import app.binding.NetErrorBinding;

/**
 * Binding of fragment_template.xml: its root and the views the code reads, in the generated order.
 */
public final class FragmentTemplateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * Carousel view from an external banner library.
     */
    public final Banner banner;
    public final AppCompatImageView ivMore;
    /**
     * A nested binding object rather than a view; makePhotoNetErr below is a separate FrameLayout
     * reference.
     */
    public final NetErrorBinding makePhotoIncludeNetErr;
    public final FrameLayout makePhotoNetErr;
    public final TabLayout tabLayout;
    public final AppToolbar toolbar;
    /**
     * AndroidX ViewPager2, so its pages come from a RecyclerView-style adapter.
     */
    public final ViewPager2 viewPager;

    /**
     * Nine arguments, stored without checks in declaration order.
     */
    public FragmentTemplateBinding(ConstraintLayout root, AppBarLayout appBarLayout, Banner banner, AppCompatImageView ivMore,
            NetErrorBinding makePhotoIncludeNetErr, FrameLayout makePhotoNetErr, TabLayout tabLayout, AppToolbar toolbar,
            ViewPager2 viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.ivMore = ivMore;
        this.makePhotoIncludeNetErr = makePhotoIncludeNetErr;
        this.makePhotoNetErr = makePhotoNetErr;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Covariant override of ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
