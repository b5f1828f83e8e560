package com.belbera.customizechanger.ui.activity.main.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.GuidePageChangeCallback;
import jc.GuidePagerAdapter;
import guide.TableGuidePresenter;

import util.ActivityUtils;

import theme.ThemeManager;

import mvp.BaseMvpView;

import k4.ReloadClickListener;

public final class TableGuideView extends BaseMvpView<TableGuidePresenter> {

    @BindView(R.id.mRootView)
    public ConstraintLayout mRootView;
    @BindView(R.id.mClose)
    public ImageView mClose;
    @BindView(R.id.mViewPager)
    public ViewPager2 mViewPager;
    @BindView(R.id.indicator_one)
    public ImageView indicatorOne;
    @BindView(R.id.indicator_two)
    public ImageView indicatorTwo;
    @BindView(R.id.indicator_three)
    public ImageView indicatorThree;

    /**
     * onDestroy cancels every animation in this list before the base teardown runs.
     */
    public final List<LottieAnimationView> animations = new ArrayList<>();
    /**
     * Index i here pairs with index i of pageTextIds, one entry per page, three pages in all.
     */
    public final ArrayList<Integer> pageImages = ActivityUtils.arrayListOf(new Integer[]{R.raw.img_guide_scene_overview_animation, R.raw.img_guide_scene_switch_animation, R.raw.img_guide_scene_wallpaper_animation});
    public final ArrayList<Integer> pageTextIds = ActivityUtils.arrayListOf(new Integer[]{2131887011, 2131887013, 2131887012});
    /**
     * Starts at -1, which is no valid page index.
     */
    public int currentIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_table_guide;
    }

    @Override
    public void initView() {
        // The window is made to fill the screen, so the percentage width set in updateLayout is
        // taken against the full parent.
        activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        updateLayout();
        if (mClose != null) {
            mClose.setOnClickListener(new ReloadClickListener(this));
        }
        if (mViewPager != null) {
            // A limit of 2 keeps both neighbours of the middle page created, so all three pages
            // stay alive while swiping.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(new GuidePagerAdapter(this));
            mViewPager.registerOnPageChangeCallback(new GuidePageChangeCallback(this));
        }
    }

    @Override
    public void onDisplayChanged(ThemeManager themeManager) {
        updateLayout();
    }

    @Override
    public void onDestroy() {
        Iterator iterator = animations.iterator();
        while (iterator.hasNext())
            ((LottieAnimationView) iterator.next()).cancelAnimation();
        super.onDestroy();
    }

    /**
     * Builds a fresh ConstraintSet on each call. It centres one child on all four parent edges
     * with wrap-content height and sets its width as a fraction of the parent. When the screen is
     * wider than 374 dp plus a 20 dp margin, the fraction makes the child exactly 374 dp wide. For
     * example, with expectedWidth 748 px, margin 40 px and a 1080 px screen, 1080 > 788, so the
     * fraction is 748/1080 ≈ 0.69. Narrower screens use a fixed fraction chosen by the tablet
     * check and screen type.
     */
    public final void updateLayout() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(2131363248, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(2131363248, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(2131363248, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(2131363248, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.constrainHeight(2131363248, ConstraintSet.WRAP_CONTENT);
        ThemeManager themeManager = ThemeManager.getInstance();
        int maxWidth = themeManager.screenWidth;
        int expectedWidth = DisplayUtils.dp2px(activity, 374f);
        int margin = DisplayUtils.dp2px(activity, 20f);

        float value = 0.89f;

        if (themeManager.screenWidth > expectedWidth + margin){
            value = expectedWidth*1.0f/(float)maxWidth;
        } else {
            if (ActivityUtils.isTablet(this.activity)) {
                // Each tablet screen type gets its own fraction; any type not listed falls to
                // 0.333.
                switch (themeManager.getScreenType(this.activity)) {
                    case ThemeManager.MODE_TABLET_NARROW: value = 0.9f; break;
                    case ThemeManager.MODE_TABLET: value = 0.87f; break;
                    case ThemeManager.MODE_TABLET_WIDE: value = 0.755f; break;
                    default: value = 0.333f; break;
                }
            } else if (themeManager.getScreenType(this.activity) == ThemeManager.MODE_TABLET_NARROW){
                value = 0.9f;
            } else {
                value = 0.89f;
            }
        }

        constraintSet.constrainPercentWidth(2131363248, value);
        constraintSet.applyTo(mRootView);
    }

    /**
     * Holds the Lottie view and the two text views of one guide page. The ids are looked up once
     * in the constructor, so binding a page does no further lookups.
     */
    public final class GuideViewHolder extends RecyclerView.ViewHolder {

        public final TextView subtitleText;
        public final TextView titleText;
        public final LottieAnimationView lottieView;

        public GuideViewHolder(View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.view_lottie);
            titleText = itemView.findViewById(R.id.tv_title);
            subtitleText = itemView.findViewById(R.id.tv_subtite);
        }
    }
}
