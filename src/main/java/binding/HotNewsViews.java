/*
 * Carries twenty-one views of the news page as final fields, all set once by the single
 * constructor. Unlike the holders beside it, this class does not implement ViewBinding and has no
 * getRoot, so callers read root directly. It has two ConstraintLayout fields, root and
 * constraintRoot, which the constructor stores without relating them.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.base.compact.ad.view.AutoRefreshAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** The views of the news page (ad_fragment_hot_news), in the order its layout binding takes them. */
public final class HotNewsViews {
    public final ConstraintLayout root;
    public final CardView cardAdView;
    public final ImageView completeIcon;
    public final TextView descText;
    public final TextView titleText;
    public final CoordinatorLayout newsContainer;
    public final FrameLayout emptyAdContainer;
    public final RelativeLayout resultContainer;
    /**
     * clockText, monthDayText and weekDayText are independent fields, and this class writes no
     * text to them.
     */
    public final TextView clockText;
    public final TextView monthDayText;
    public final ImageView lockSwitch;
    public final TextView weekDayText;
    /**
     * A plain View, so only View methods apply without a cast.
     */
    public final View statusBar;
    /**
     * Ad view type from the app's ad package; this class only stores it.
     */
    public final AutoRefreshAdView nativeAdHeader;
    public final AppBarLayout resultPageTop;
    public final TabLayout tabLayout;
    public final RelativeLayout topHeaderLockContainer;
    public final RelativeLayout topHeaderResultContainer;
    public final TextView closeText;
    public final ConstraintLayout constraintRoot;
    /**
     * The older AndroidX ViewPager, not the ViewPager2 used by the template screens.
     */
    public final ViewPager viewPager;

    /**
     * Parameter order matches field order. Several parameters share a type: six TextViews, three
     * RelativeLayouts, two ConstraintLayouts and two ImageViews. Swapping two of the same type
     * compiles but silently binds the wrong view.
     */
    public HotNewsViews(ConstraintLayout root, CardView cardAdView, ImageView completeIcon, TextView descText, TextView titleText,
            CoordinatorLayout newsContainer, FrameLayout emptyAdContainer, RelativeLayout resultContainer, TextView clockText,
            TextView monthDayText, ImageView lockSwitch, TextView weekDayText, View statusBar, AutoRefreshAdView nativeAdHeader,
            AppBarLayout resultPageTop, TabLayout tabLayout, RelativeLayout topHeaderLockContainer,
            RelativeLayout topHeaderResultContainer, TextView closeText, ConstraintLayout constraintRoot, ViewPager viewPager) {
        this.root = root;
        this.cardAdView = cardAdView;
        this.completeIcon = completeIcon;
        this.descText = descText;
        this.titleText = titleText;
        this.newsContainer = newsContainer;
        this.emptyAdContainer = emptyAdContainer;
        this.resultContainer = resultContainer;
        this.clockText = clockText;
        this.monthDayText = monthDayText;
        this.lockSwitch = lockSwitch;
        this.weekDayText = weekDayText;
        this.statusBar = statusBar;
        this.nativeAdHeader = nativeAdHeader;
        this.resultPageTop = resultPageTop;
        this.tabLayout = tabLayout;
        this.topHeaderLockContainer = topHeaderLockContainer;
        this.topHeaderResultContainer = topHeaderResultContainer;
        this.closeText = closeText;
        this.constraintRoot = constraintRoot;
        this.viewPager = viewPager;
    }
}
