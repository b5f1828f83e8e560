/*
 * Binds ten views of the message list fragment (toolbar, refresh layout, list, background, state
 * groups, loading animation and texts) into its fields, and nulls them all on unbind. Every lookup
 * is required, so the layout must contain each id with the expected view type. unbind clears the
 * binder's own target before the fields, so a second call throws.
 */
package com.belbera.customizechanger.ui.fragment.message.impl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgCollectWithFansFragmentView_ViewBinding implements Unbinder {
    public MsgCollectWithFansFragmentView target;

    /**
     * Each findRequiredView throws if its id is absent, and castView throws on a type mismatch.
     * Binding therefore either fills every field or fails in the constructor.
     */
    public MsgCollectWithFansFragmentView_ViewBinding(MsgCollectWithFansFragmentView target, View source) {
        this.target = target;
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.mw_tb_message, "field 'mToolbar'"), R.id.mw_tb_message, "field 'mToolbar'", MWToolbar.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mBackgroundView = Utils.castView(Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView'"), R.id.background_view, "field 'mBackgroundView'", FrameLayout.class);
        target.mGroupLoading = Utils.castView(Utils.findRequiredView(source, R.id.group_loading, "field 'mGroupLoading'"), R.id.group_loading, "field 'mGroupLoading'", Group.class);
        target.mLottieLoading = Utils.castView(Utils.findRequiredView(source, R.id.lottie_loading, "field 'mLottieLoading'"), R.id.lottie_loading, "field 'mLottieLoading'", LottieAnimationView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"), R.id.group_network, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.text_reload, "field 'mTextReload'"), R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
        target.mGroupEmpty = Utils.castView(Utils.findRequiredView(source, R.id.group_empty, "field 'mGroupEmpty'"), R.id.group_empty, "field 'mGroupEmpty'", Group.class);
        target.tvEmptyMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'"), R.id.tv_empty_msg, "field 'tvEmptyMsg'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MsgCollectWithFansFragmentView target = this.target;
        // Guards against a second unbind. The target is detached before its fields are nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, the fragment's null checks on mRecyclerView and mRefreshLayout make its data
        // callbacks return early.
        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mBackgroundView = null;
        target.mGroupLoading = null;
        target.mLottieLoading = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
        target.mGroupEmpty = null;
        target.tvEmptyMsg = null;
    }
}
