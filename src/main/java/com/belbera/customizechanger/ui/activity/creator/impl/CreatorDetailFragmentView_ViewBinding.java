/*
 * Copies views out of an inflated layout into the fields of a CreatorDetailFragmentView, and later
 * clears them. The constructor takes the target and the layout root. For each field it finds the
 * required view by id with ButterViewUtils, casts it to the field's declared type and assigns it,
 * so the target must declare every field named here. unbind() reverses this once: it drops the
 * target reference and nulls each bound field, and a second call throws. Construction has to
 * follow inflation of view2, and unbind belongs with the teardown of that view.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.HeaderListView;
import com.belbera.customizechanger.widget.TextFollowButtonView;

import bindutils.ButterViewUtils;

/**
 * Holds the target only between construction and unbind(); a null target is how unbind() tells
 * that the bindings were already cleared.
 */
public class CreatorDetailFragmentView_ViewBinding implements Unbinder {
    public CreatorDetailFragmentView target;

    /**
     * view is the object whose fields are filled and view2 is the inflated root searched for ids;
     * every lookup goes through findRequiredView, so the layout is expected to contain each id.
     */
    public CreatorDetailFragmentView_ViewBinding(CreatorDetailFragmentView view, View view2) {
        this.target = view;
        // Each line passes the same id and field description to both the find and the cast, so
        // keep them in step when editing. This id is a literal integer rather than an R.id
        // constant, so it does not follow changes to the generated resource ids.
        view.mwToolbar = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, 2131362239, "field 'mwToolbar'"), 2131362239, "field 'mwToolbar'", Toolbar.class);
        view.mBackImageView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.ivBack, "field 'mBackImageView'"), R.id.ivBack, "field 'mBackImageView'", ImageView.class);
        view.mTopAra = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.topContainer, "field 'mTopAra'"), R.id.topContainer, "field 'mTopAra'", ConstraintLayout.class);
        view.mTitleTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvTitle, "field 'mTitleTextView'"), R.id.tvTitle, "field 'mTitleTextView'", TextView.class);
        view.mHeadImageView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.ivHead, "field 'mHeadImageView'"), R.id.ivHead, "field 'mHeadImageView'", ImageView.class);
        view.mNameTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvName, "field 'mNameTextView'"), R.id.tvName, "field 'mNameTextView'", TextView.class);
        view.mLinkTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvLink, "field 'mLinkTextView'"), R.id.tvLink, "field 'mLinkTextView'", TextView.class);
        view.mCreatorIntro = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvContent, "field 'mCreatorIntro'"), R.id.tvContent, "field 'mCreatorIntro'", TextView.class);
        // Another literal integer id, with the same caveat as the toolbar binding.
        view.mRecycleView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, 2131362973, "field 'mRecycleView'"), 2131362973, "field 'mRecycleView'", RecyclerView.class);
        view.mLottieView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.lottieView, "field 'mLottieView'"), R.id.lottieView, "field 'mLottieView'", LottieAnimationView.class);
        view.mAppBarLayout = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.appbarLayout, "field 'mAppBarLayout'"), R.id.appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The rootView id is bound as an AppCompatImageView; CreatorTableDetailFragmentView loads
        // the creator avatar into this field, so its type must stay an image view.
        view.mToolRootView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.rootView, "field 'mToolRootView'"), R.id.rootView, "field 'mToolRootView'", AppCompatImageView.class);
        view.mFollow = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.follow, "field 'mFollow'"), R.id.follow, "field 'mFollow'", TextFollowButtonView.class);
        view.mNetworkView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.llNetwork, "field 'mNetworkView'"), R.id.llNetwork, "field 'mNetworkView'", ConstraintLayout.class);
        view.mGroupNetwork = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.groupNetwork, "field 'mGroupNetwork'"), R.id.groupNetwork, "field 'mGroupNetwork'", Group.class);
        view.mTextReload = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.textReload, "field 'mTextReload'"), R.id.textReload, "field 'mTextReload'", AppCompatTextView.class);
        view.mFocusTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvFocus, "field 'mFocusTextView'"), R.id.tvFocus, "field 'mFocusTextView'", TextView.class);
        view.mFansTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvFans, "field 'mFansTextView'"), R.id.tvFans, "field 'mFansTextView'", TextView.class);
        view.mApplaudAndCollectTextView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvApplaudAndCollect, "field 'mApplaudAndCollectTextView'"), R.id.tvApplaudAndCollect, "field 'mApplaudAndCollectTextView'", TextView.class);
        // mStatusBarView is a plain View, so no cast step is needed;
        // CreatorTableDetailFragmentView resizes it through its layout params.
        view.mStatusBarView = ButterViewUtils.findRequiredView(view2, R.id.statusBarView, "field 'mStatusBarView'");
        view.mTvWorksNum = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvWorksNum, "field 'mTvWorksNum'"), R.id.tvWorksNum, "field 'mTvWorksNum'", TextView.class);
        view.mTvSortTag = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tvSortTag, "field 'mTvSortTag'"), R.id.tvSortTag, "field 'mTvSortTag'", AppCompatTextView.class);
        view.mIvSort = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.ivSort, "field 'mIvSort'"), R.id.ivSort, "field 'mIvSort'", AppCompatImageView.class);
        view.mWorkAndSortRoot = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.workAndSortRoot, "field 'mWorkAndSortRoot'"), R.id.workAndSortRoot, "field 'mWorkAndSortRoot'", ConstraintLayout.class);
        view.mCheerArea = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.cheer_card, "field 'mCheerArea'"), R.id.cheer_card, "field 'mCheerArea'", ConstraintLayout.class);
        view.mHeaderView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.header_list_view, "field 'mHeaderView'"), R.id.header_list_view, "field 'mHeaderView'", HeaderListView.class);
        view.tvCheerCount = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.tv_cheer_count, "field 'tvCheerCount'"), R.id.tv_cheer_count, "field 'tvCheerCount'", AppCompatTextView.class);
        // emptyView is bound as a NestedScrollView, so the layout's empty_view element must be
        // that type or a subclass for the cast to hold.
        view.emptyView = ButterViewUtils.castView(ButterViewUtils.findRequiredView(view2, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
    }

    /**
     * Releases the bound views so the fragment view no longer references the hierarchy; it can be
     * called once per binding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        CreatorDetailFragmentView view = this.target;
        if (view != null) {
            // Clearing target before the fields is what makes a repeat call fall through to the
            // exception below.
            this.target = null;
            // Every field assigned in the constructor is nulled here. A new binding added above
            // needs a matching line in this list, or the view keeps a reference after unbind.
            view.mwToolbar = null;
            view.mBackImageView = null;
            view.mTopAra = null;
            view.mTitleTextView = null;
            view.mHeadImageView = null;
            view.mNameTextView = null;
            view.mLinkTextView = null;
            view.mCreatorIntro = null;
            view.mRecycleView = null;
            view.mLottieView = null;
            view.mAppBarLayout = null;
            view.mToolRootView = null;
            view.mFollow = null;
            view.mNetworkView = null;
            view.mGroupNetwork = null;
            view.mTextReload = null;
            view.mFocusTextView = null;
            view.mFansTextView = null;
            view.mApplaudAndCollectTextView = null;
            view.mStatusBarView = null;
            view.mTvWorksNum = null;
            view.mTvSortTag = null;
            view.mIvSort = null;
            view.mWorkAndSortRoot = null;
            view.mCheerArea = null;
            view.mHeaderView = null;
            view.tvCheerCount = null;
            view.emptyView = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
