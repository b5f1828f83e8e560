/*
 * Binds the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up each required id in the source view, casts it to the field's type and assigns it to the
 * target's public field. ButterKnife's Utils throw if an id is missing or has the wrong type.
 * unbind sets every bound field back to null and may run only once.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;
import com.belbera.customizechanger.widget.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FollowWallpaperFragmentView_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while it is bound. Setting it to null marks the bindings as cleared.
     */
    public FollowWallpaperFragmentView target;

    /**
     * All thirteen views are required, so binding fails as soon as the layout lacks one of them.
     */
    public FollowWallpaperFragmentView_ViewBinding(FollowWallpaperFragmentView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecommendRoot = Utils.castView(Utils.findRequiredView(source, R.id.mRecommendRoot, "field 'mRecommendRoot'"), R.id.mRecommendRoot, "field 'mRecommendRoot'", ConstraintLayout.class);
        target.mRecommendRv = Utils.castView(Utils.findRequiredView(source, R.id.mRecommendRv, "field 'mRecommendRv'"), R.id.mRecommendRv, "field 'mRecommendRv'", RecyclerView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.mGroupNetwork, "field 'mGroupNetwork'"), R.id.mGroupNetwork, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.mTextReload, "field 'mTextReload'"), R.id.mTextReload, "field 'mTextReload'", AppCompatTextView.class);
        target.mFollowWpListLayout = Utils.castView(Utils.findRequiredView(source, R.id.mFollowWpListLayout, "field 'mFollowWpListLayout'"), R.id.mFollowWpListLayout, "field 'mFollowWpListLayout'", FollowWpListLayout.class);
        target.mGroupEmpty = Utils.castView(Utils.findRequiredView(source, R.id.mGroupEmpty, "field 'mGroupEmpty'"), R.id.mGroupEmpty, "field 'mGroupEmpty'", Group.class);
        target.tvEmptyMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'"), R.id.tv_empty_msg, "field 'tvEmptyMsg'", AppCompatTextView.class);
        target.mLoadingRoot = Utils.castView(Utils.findRequiredView(source, R.id.mLoadingRoot, "field 'mLoadingRoot'"), R.id.mLoadingRoot, "field 'mLoadingRoot'", ConstraintLayout.class);
        target.mLottieLoading = Utils.castView(Utils.findRequiredView(source, R.id.mLottieLoading, "field 'mLottieLoading'"), R.id.mLottieLoading, "field 'mLottieLoading'", LottieAnimationView.class);
        target.noticeArea = Utils.castView(Utils.findRequiredView(source, R.id.notice_area, "field 'noticeArea'"), R.id.notice_area, "field 'noticeArea'", ConstraintLayout.class);
        target.tvNotice = Utils.castView(Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'"), R.id.tv_notice, "field 'tvNotice'", MarqueeTextView.class);
        target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    }

    /**
     * Nulls the target reference before clearing the fields, so a repeated call hits the check
     * below instead of clearing again.
     */
    @Override
    public void unbind() {
        FollowWallpaperFragmentView target = this.target;
        // A second unbind throws, so the binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment's views read as null, which is what its null checks guard
        // against.
        target.mRefreshLayout = null;
        target.mRecommendRoot = null;
        target.mRecommendRv = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
        target.mFollowWpListLayout = null;
        target.mGroupEmpty = null;
        target.tvEmptyMsg = null;
        target.mLoadingRoot = null;
        target.mLottieLoading = null;
        target.noticeArea = null;
        target.tvNotice = null;
        target.ivClose = null;

    }
}
