package com.belbera.customizechanger.ui.activity.message.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the nine view fields of MessageCommentListActivityView by resource id and clears them
 * again in unbind.
 */
public class MessageCommentListActivityView_ViewBinding implements Unbinder {

    public MessageCommentListActivityView target;

    public MessageCommentListActivityView_ViewBinding(MessageCommentListActivityView target, View source) {
        this.target = target;
        // Each id is paired with its quoted field name, so a failed lookup or cast can name the
        // field involved.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, 2131362137, "field 'mToolbar'"), 2131362137, "field 'mToolbar'", MWToolbar.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, 2131362135, "field 'mRefreshLayout'"), 2131362135, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, 2131362133, "field 'mRecyclerView'"), 2131362133, "field 'mRecyclerView'", RecyclerView.class);
        target.mGroupLoading = Utils.castView(Utils.findRequiredView(source, 2131362457, "field 'mGroupLoading'"), 2131362457, "field 'mGroupLoading'", Group.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, 2131362459, "field 'mGroupNetwork'"), 2131362459, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, 2131363316, "field 'mTextReload'"), 2131363316, "field 'mTextReload'", AppCompatTextView.class);
        target.mGroupEmpty = Utils.castView(Utils.findRequiredView(source, 2131362456, "field 'mGroupEmpty'"), 2131362456, "field 'mGroupEmpty'", Group.class);
        target.tvEmptyMsg = Utils.castView(Utils.findRequiredView(source, 2131362318, "field 'tvEmptyMsg'"), 2131362318, "field 'tvEmptyMsg'", AppCompatTextView.class);
        target.mLottieLoading = Utils.castView(Utils.findRequiredView(source, 2131362718, "field 'mLottieLoading'"), 2131362718, "field 'mLottieLoading'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Unbind may run only once. A second call finds target null and throws
        // IllegalStateException.
        MessageCommentListActivityView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the views are no longer held through the target. Its null checks in
        // finishRefresh, finishLoadMore and setAdapterData rely on these nulls.
        this.target = null;
        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mGroupLoading = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
        target.mGroupEmpty = null;
        target.tvEmptyMsg = null;
        target.mLottieLoading = null;
    }
}
