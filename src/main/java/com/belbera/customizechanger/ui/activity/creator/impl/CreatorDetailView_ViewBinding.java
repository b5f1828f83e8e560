/*
 * Binds each annotated view field of a CreatorDetailView to its view under the given layout root,
 * and clears the fields again. The constructor finds every view by id with findRequiredView, which
 * throws when the view is missing. It then casts the view to the field's type, which throws on a
 * type mismatch. The quoted field names appear only in those error messages. unbind drops the
 * target first and then nulls all ten fields, so a second call throws.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.FollowButtonView;

import butterknife.internal.Utils;

public class CreatorDetailView_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a repeated unbind is detected this way.
     */
    public CreatorDetailView target;

    public CreatorDetailView_ViewBinding(CreatorDetailView target, View source) {
        this.target = target;
        // Each lookup must use the same view as the field's @BindView annotation in
        // CreatorDetailView; here the ids are written as R names rather than numbers.
        target.mwToolbar = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_toolbar,
                "field 'mwToolbar'"),
                R.id.ccd_toolbar,
                "field 'mwToolbar'",
                Toolbar.class);
        target.mBackImageView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_back, "field 'mBackImageView'"),
                R.id.ccd_back,
                "field 'mBackImageView'",
                ImageView.class);
        target.mTitleTextView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_name,
                "field 'mTitleTextView'"),
                R.id.ccd_name,
                "field 'mTitleTextView'",
                TextView.class);
        target.mHeadImageView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_headImg,
                "field 'mHeadImageView'"),
                R.id.ccd_headImg,
                "field 'mHeadImageView'",
                ImageView.class);
        target.mNameTextView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_headName,
                "field 'mNameTextView'"),
                R.id.ccd_headName,
                "field 'mNameTextView'",
                TextView.class);
        target.mLinkTextView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_headWeb,
                "field 'mLinkTextView'"),
                R.id.ccd_headWeb,
                "field 'mLinkTextView'",
                TextView.class);
        target.mRecycleView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_recyclerView,
                "field 'mRecycleView'"),
                R.id.ccd_recyclerView,
                "field 'mRecycleView'",
                RecyclerView.class);
        target.mLottieView = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_loading_lottie,
                "field 'mLottieView'"),
                R.id.ccd_loading_lottie,
                "field 'mLottieView'",
                LottieAnimationView.class);
        target.mAppBarLayout = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_appbar,
                "field 'mAppBarLayout'"),
                R.id.ccd_appbar,
                "field 'mAppBarLayout'",
                AppBarLayout.class);
        // The view at this id must be a FollowButtonView, or the cast fails while binding.
        target.mFollow = Utils.castView(Utils.findRequiredView(
                source,
                R.id.ccd_follow,
                "field 'mFollow'"),
                R.id.ccd_follow,
                "field 'mFollow'",
                FollowButtonView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local first so its fields can still be cleared after
        // this.target is set to null.
        CreatorDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views and makes the view's own null checks, such as
        // those in setLoadingVisible and setFollowed, return early.
        target.mwToolbar = null;
        target.mBackImageView = null;
        target.mTitleTextView = null;
        target.mHeadImageView = null;
        target.mNameTextView = null;
        target.mLinkTextView = null;
        target.mRecycleView = null;
        target.mLottieView = null;
        target.mAppBarLayout = null;
        target.mFollow = null;
    }
}
