/*
 * Butter Knife binding that fills the eight annotated view fields of the recommendation fragment
 * from the inflated layout and clears them again. The constructor uses findRequiredView, which
 * throws if an id is missing. castView throws if a view has the wrong type. So after construction
 * every field is non-null. unbind can run only once and nulls the fields so the fragment no longer
 * holds the views.
 */
package com.belbera.customizechanger.ui.fragment.creator_recommend.impl;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class CreatorRecommendFragmentView_ViewBinding implements Unbinder {
    public CreatorRecommendFragmentView target;

    public CreatorRecommendFragmentView_ViewBinding(CreatorRecommendFragmentView target, View source) {
        // Kept so unbind can find the fields to clear. It becomes null after the first unbind.
        this.target = target;

        // The string passed with each id names the field in the exception message when the view is
        // missing or has the wrong type.
        target.mRoot = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'mRoot'"), R.id.root, "field 'mRoot'", ConstraintLayout.class);
        target.mRv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'mRv'"), R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvSkip = Utils.castView(Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip'"), R.id.tv_skip, "field 'mTvSkip'", TextView.class);
        target.mTvOpen = Utils.castView(Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'"), R.id.tv_open, "field 'mTvOpen'", TextView.class);
        target.mLoadingRoot = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingRoot'"), R.id.layout_loading, "field 'mLoadingRoot'", ConstraintLayout.class);
        target.mLottieLoading = Utils.castView(Utils.findRequiredView(source, R.id.lottie_loading, "field 'mLottieLoading'"), R.id.lottie_loading, "field 'mLottieLoading'", LottieAnimationView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"), R.id.group_network, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.textReload, "field 'mTextReload'"), R.id.textReload, "field 'mTextReload'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CreatorRecommendFragmentView target = this.target;
        if (target == null) {
            // A second unbind fails loudly instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that even if a later step throws, a repeat call is still detected.
        this.target = null;

        target.mRoot = null;
        target.mRv = null;
        target.mTvSkip = null;
        target.mTvOpen = null;
        target.mLoadingRoot = null;
        target.mLottieLoading = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
    }
}
