/*
 * Hosts a wallpaper's detail page and its image set as two fragments in a ViewPager2, with a
 * one-time guide overlay on top. initView finishes the activity when the presenter has no
 * selection. Otherwise it builds both fragments, wires their callbacks and the pager, and shows
 * the guide only while the "guide_wp_detail" preference is true, setting it to false at once.
 * hideGuide fades the overlay out a single time. unbind pops the shared EventBusHolder stacks,
 * drops pending handler messages and cancels both fade animations.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.gw.swipeback.SwipeBackLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.ArrayList;

import app.wallpaper.adapter.WallpaperFragmentAdapter;
import androidx.collection.LongSparseArray;
import app.wallpaper.view2.WallpaperSelectionView;
import app.core.EventBusHolder;
import app.wallpaper.ui.SetImageGalleryFragment;
import app.wallpaper.ui.WallpaperDetailFragment;
import ui.PresenterActivity;

public class WpDetailActivityView extends PresenterActivity<WallpaperSelectionView> {

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;

    @BindView(R.id.view_guide)
    public ConstraintLayout mGuideView;

    @BindView(R.id.lottieCardView)
    public LottieAnimationView mLottieView;

    @BindView(R.id.lottieHideView)
    public LottieAnimationView mLottieViewRight;

    @BindView(R.id.hideText)
    public TextView mTipView;

    @BindView(R.id.showText)
    public TextView mTipViewRight;

    @BindView(R.id.layout_guide_content)
    public ConstraintLayout mGuideContentView;

    @BindView(R.id.swipeBackLayout)
    public SwipeBackLayout mSwipeBackLayout;

    /**
     * Created only while the guide is visible; any message it receives hides the guide.
     */
    public Handler handler = null;
    public WallpaperFragmentAdapter pagerAdapter = null;

    /**
     * Keyed 0 for the detail page and 1 for the gallery, and cleared and refilled on each
     * initView.
     */
    public LongSparseArray<Fragment> fragments = null;
    public WallpaperDetailFragment detailFragment = null;
    public SetImageGalleryFragment galleryFragment = null;
    public AlphaAnimation contentFadeIn;
    /**
     * A non-null value also marks that a fade-out has already started, so hideGuide animates only
     * once.
     */
    public AlphaAnimation guideFadeOut;

    /**
     * Length in milliseconds of each fade, both in and out.
     */
    public int fadeDuration = 450;//渐显渐隐动画
    public int guideDuration = 2000;//停留动画
    public boolean guideEnabled = true;

    @Override
    public final void unbind() {
        super.unbind();
        EventBusHolder holder = EventBusHolder.getInstance();
        // The emptiness checks keep pop from running on an empty stack. The list popped from
        // listStack is cleared as well as removed.
        if (!holder.listStack.empty()) {
            holder.listStack.pop().clear();
        }
        if (!holder.entryStack.empty()) {
            holder.entryStack.pop();
        }
        if (handler != null) {
            // Passing null removes every pending callback and message, so the handler cannot call
            // hideGuide after unbind.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (contentFadeIn != null) {
            // Cancelling both animations and nulling them lets a later hideGuide start a fresh
            // fade-out instead of returning early.
            contentFadeIn.cancel();
            contentFadeIn = null;
        }
        if (guideFadeOut != null) {
            guideFadeOut.cancel();
            guideFadeOut = null;
        }
    }

    @Override
    public final void initView() {
        // Without a selected wallpaper the activity finishes, and nothing below runs.
        if (!presenter.isSelected()) {
            activity.finish();
            return;
        }
        //创建ViewPager2的Fragments
        if (fragments == null) {
            fragments = new LongSparseArray<>();
        }
        // Clearing first guarantees that exactly the two pages below are present, even when
        // initView runs again.
        fragments.clear();
        //添加详情页
        android.os.Bundle extras = getFragmentActivity().getIntent().getExtras();
        detailFragment = new WallpaperDetailFragment();
        // The detail fragment receives the activity's intent extras as they are.
        detailFragment.setArguments(extras);
        //添加图片集
        android.os.Bundle bundle = new android.os.Bundle();
        // A missing wallpaper or image set gives the gallery an empty name and an empty list, so
        // the fragment still gets its arguments.
        if (presenter.getSelectedWallpaper() == null || presenter.getSelectedWallpaper().getWallpaperSet() == null) {
            bundle.putString("name", "");
            bundle.putParcelableArrayList("data", new ArrayList<>());
        } else {
            bundle.putString("name", presenter.getSelectedWallpaper().getName());
            // getWallpaperSet must return an ArrayList, or this cast throws ClassCastException.
            bundle.putParcelableArrayList("data", (ArrayList) presenter.getSelectedWallpaper().getWallpaperSet());
        }
        galleryFragment = new SetImageGalleryFragment();
        galleryFragment.setArguments(bundle);
        //存入列表
        fragments.put(0L, detailFragment);
        fragments.put(1L, galleryFragment);
        detailFragment.viewHolderListener = new WpDetailCallback(this);
        galleryFragment.galleryPresenter = new WpDetailActionListener(this);
        this.pagerAdapter = new WallpaperFragmentAdapter(getFragmentActivity(), fragments);
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        // With only two pages, a limit of 2 keeps both fragments created while either one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // useFragmentList follows isImageSet, and is false when nothing is selected.
        // notifyDataSetChanged makes the pager pick up the new value.
        if (presenter.getSelectedWallpaper() == null) {
            this.pagerAdapter.useFragmentList = false;
            this.pagerAdapter.notifyDataSetChanged();
        } else {
            this.pagerAdapter.useFragmentList = presenter.getSelectedWallpaper().isImageSet();
            this.pagerAdapter.notifyDataSetChanged();
        }
        // The default is true and the flag is written false while the guide shows, so the guide
        // appears on the first visit only.
        boolean showGuide = MWSharedPrefs.getInstance(activity).getBoolean("guide_wp_detail", true);
        if (showGuide) {
            mGuideView.setVisibility(View.VISIBLE);
            if (mLottieView != null) {
                mLottieView.cancelAnimation();
                mLottieView.setAnimation("lottie/guide_slide.json");
                mLottieView.playAnimation();
            }
            if (mLottieViewRight != null) {
                mLottieViewRight.cancelAnimation();
                mLottieViewRight.setAnimation("lottie/guide_hide.json");
                mLottieViewRight.playAnimation();
            }
            if (mTipView != null) {
                mTipView.setText(R.string.wp_detail_guide_text3);
            }
            if (mTipViewRight != null) {
                mTipViewRight.setText(R.string.wp_detail_guide_text1);
            }
            // Fades the guide content from transparent to opaque over fadeDuration; fill-after
            // keeps it opaque once the fade ends.
            this.contentFadeIn = new android.view.animation.AlphaAnimation(0f, 1f);
            this.contentFadeIn.setDuration(this.fadeDuration);
            this.contentFadeIn.setFillAfter(true);
            this.mGuideContentView.startAnimation(this.contentFadeIn);
            this.contentFadeIn.setAnimationListener(new GuideAnimationListener(this));
            MWSharedPrefs.getInstance(activity).putBoolean2("guide_wp_detail", false);
            this.mGuideView.setOnTouchListener(new GuideTouchListener(this));
        } else {
            this.mGuideView.setVisibility(View.GONE);
        }
        // The handler exists only when the guide is shown, so unbind has nothing to clear
        // otherwise.
        if (this.mGuideView.getVisibility() == View.VISIBLE) {
            // 引导页显示时，收到消息后隐藏引导
            handler = new Handler(msg -> {
                hideGuide();
                return true;
            });
        }
        //初始化相关注册
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.c_2() {

            @Override
            public final void a(boolean finish) {
                // Only a completed swipe, reported as true, goes through onBackPressed.
                if (finish) {
                    activity.onBackPressed();
                }
            }

            @Override
            public final void b() {

            }
        });
    }

    public final void hideGuide() {
        // Three guards return without animating: the view is unbound, the guide is already gone,
        // or a fade-out has already started.
        if (mGuideView == null) return;
        if (this.mGuideView.getVisibility() == View.GONE) return;
        if (guideFadeOut != null) return;
        android.view.animation.AlphaAnimation fadeOut = new android.view.animation.AlphaAnimation(1f, 0f);
        fadeOut.setDuration(this.fadeDuration);
        fadeOut.setFillAfter(true);
        // Stored before the fade starts, so a repeated call during the fade stops at the third
        // guard.
        this.guideFadeOut = fadeOut;
        this.mGuideView.startAnimation(this.guideFadeOut);
        this.guideFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                // The view may have been unbound by the time the fade ends, so it is checked
                // before being hidden.
                if (mGuideView == null) return;
                mGuideView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wallpaper_detail;
    }
}
