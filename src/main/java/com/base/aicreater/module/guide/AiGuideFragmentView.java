/*
 * Builds the onboarding screen: a ViewPager2 of three guide pages, a dots indicator that follows
 * the pager, a Next button and a go-home link. createCustomView inflates the layout and fills
 * binding. onViewCreated creates the gallery adapter once and wires the pager, indicator and
 * clicks. unbind detaches the indicator observer and releases every ExoPlayer held by the
 * adapter's holders. The adapter and its players are shared with AiGuideFragment, which pauses and
 * resumes them.
 */
package com.base.aicreater.module.guide;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import binding.FragmentAiGuideBinding;

import com.google.android.exoplayer2.ExoPlayer;
import app.gallery2.GuideHost;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiGuideBean;
import com.base.aicreater.widget.indictor.DotsIndicator;
import com.base.aicreater.widget.indictor.ViewPager2Pager;

import dotsindicator.IndicatorDataObserver;
import dotsindicator.IndicatorUpdater;

import app.facedialog.ClickHandler;

import app.gallery2.GuideGalleryAdapter;
import app.gallery2.GuidePageChangeListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.widget.ViewClickListener;

import app.misc.AiPhotoHolder;

import onboarding.GuideController;

import ui.PresenterFragment;

public final class AiGuideFragmentView extends PresenterFragment<GuideHost> {

    public FragmentAiGuideBinding binding;

    public GuideController controller;

    /**
     * Kept for the life of this object across view recreation, so onViewCreated builds the page
     * list only while this is null.
     */
    public GuideGalleryAdapter adapter;

    /**
     * Set in onViewCreated and removed in unbind, so the indicator stops receiving data changes
     * from an adapter that outlives the view.
     */
    private IndicatorDataObserver indicatorObserver;

    @Override
    public final void onViewCreated() {
        View view = getViewBinding().placeholder;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.placeholder");
        // The static placeholder image is shown only on API 23 and below and is hidden on newer
        // releases.
        view.setVisibility(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? View.VISIBLE : View.GONE);
        if (this.adapter == null) {
            // There are three fixed pages, each pairing an asset video with a still image and a
            // placeholder drawable. Index 0 is the first page shown.
            AiGuideBean[] values = new AiGuideBean[3];
            AiGuideBean guideGallery = new AiGuideBean();
            guideGallery.videoSrc = "asset:///videos/guide_video_1.mp4";
            guideGallery.imageSrc = R.drawable.ic_guide_1;
            guideGallery.videoPlaceholder = R.drawable.ic_video_placeholder_01;
            values[0] = guideGallery;
            AiGuideBean bean = new AiGuideBean();
            bean.videoSrc = "asset:///videos/guide_video_2.mp4";
            bean.imageSrc = R.drawable.ic_guide_2;
            bean.videoPlaceholder = R.drawable.ic_video_placeholder_02;
            values[1] = bean;
            AiGuideBean bean2 = new AiGuideBean();
            bean2.videoSrc = "asset:///videos/guide_video_3.mp4";
            bean2.imageSrc = R.drawable.ic_guide_3;
            bean2.videoPlaceholder = R.drawable.ic_video_placeholder_03;
            values[2] = bean2;
            ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(values);
            AppCompatImageView placeholder = getViewBinding().placeholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "viewBinding.placeholder");
            GuideGalleryAdapter impl = new GuideGalleryAdapter(list, placeholder);
            // Starting at 0 lets AiGuideFragment.onResume start the first page's video, while -1
            // would make it skip playback.
            impl.currentPosition = 0;
            this.adapter = impl;
        }
        ViewPager2 viewPager2 = getViewBinding().viewPager;
        // One page on each side stays bound, so neighbouring holders also carry players. This is
        // why pausing and releasing loop over all holders, not only the current one.
        viewPager2.setOffscreenPageLimit(1);
        // The page-change callback is registered before the adapter is set, so it is already in
        // place when the pager reports its first page.
        viewPager2.registerOnPageChangeCallback(new GuidePageChangeListener(this, viewPager2));
        viewPager2.setAdapter(this.adapter);
        DotsIndicator dotsIndicator = getViewBinding().dotsIndicator;
        ViewPager2 viewPager = getViewBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewBinding.viewPager");
        RecyclerView.Adapter pagerAdapter = viewPager.getAdapter();
        // This cannot be null here because the adapter was set just above. The check makes setting
        // the adapter first a requirement for the indicator setup.
        if (pagerAdapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        IndicatorUpdater indicatorUpdater = new IndicatorUpdater(dotsIndicator);
        this.indicatorObserver = new IndicatorDataObserver(indicatorUpdater);
        // The observer lets the indicator update its dots whenever the adapter's data changes.
        pagerAdapter.registerAdapterDataObserver(this.indicatorObserver);
        dotsIndicator.setPager(new ViewPager2Pager(viewPager));
        dotsIndicator.refresh();
        getViewBinding().viewPager.setCurrentItem(0);
        getViewBinding().next.setOnClickListener(new ViewClickListener(this, 1));
        getViewBinding().goIntoHome.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public final View createCustomView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNull(inflater);
        View inflated = inflater.inflate(R.layout.fragment_ai_guide, group, false);
        // target always holds the id that was looked up last, so when a lookup fails the exception
        // names exactly that missing view.
        int target = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflated, target);
        if (dotsIndicator != null) {
            target = R.id.go_into_home;
            AppCompatTextView goHome = (AppCompatTextView) ViewBindings.findChildViewById(inflated, target);
            if (goHome != null) {
                target = R.id.next;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(inflated, target);
                if (button != null) {
                    target = R.id.placeholder;
                    AppCompatImageView placeholder = (AppCompatImageView) ViewBindings.findChildViewById(inflated, target);
                    if (placeholder != null) {
                        target = R.id.view_pager;
                        ViewPager2 nextPage = (ViewPager2) ViewBindings.findChildViewById(inflated, target);
                        if (nextPage != null) {
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            this.binding = new FragmentAiGuideBinding(root, dotsIndicator, goHome, button, placeholder, nextPage);
                            Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater!!, cont\u2026Binding = this\n    }.root");
                            return root;
                        }
                    }
                }
            }
        }

        String missingId = inflated.getResources().getResourceName(target);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void unbind() {
        super.unbind();
        GuideGalleryAdapter galleryAdapter = this.adapter;
        if (galleryAdapter != null) {
            if (this.indicatorObserver != null) {
                galleryAdapter.unregisterAdapterDataObserver(this.indicatorObserver);
                this.indicatorObserver = null;
            }
            for (GuideGalleryAdapter.GalleryViewHolder holder : galleryAdapter.holders) {
                ExoPlayer player = holder.player;
                if (player != null) {
                    // Each player is stopped and released, then the holder's reference is cleared.
                    // The fragment's onPause and onResume then skip that holder instead of
                    // touching a released player.
                    player.stop();
                    player.release();
                }
                holder.player = null;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ai_guide;
    }

    public final FragmentAiGuideBinding getViewBinding() {
        FragmentAiGuideBinding inflated = this.binding;
        if (inflated == null) {
            // Reading the binding before createCustomView has run fails here with an
            // uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return inflated;
    }
}
