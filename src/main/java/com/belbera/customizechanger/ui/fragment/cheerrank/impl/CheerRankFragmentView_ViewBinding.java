/*
 * Fills CheerRankFragmentView's view fields from its inflated layout and clears them on unbind.
 * The constructor uses plain findViewById for each of the twelve fields, so an id absent from the
 * layout leaves that field null instead of throwing. The fragment checks most fields for null
 * before use. No click listeners are wired here, because the fragment attaches them itself in
 * initHeader and setLoadState.
 */
package com.belbera.customizechanger.ui.fragment.cheerrank.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheerRankFragmentView_ViewBinding implements Unbinder {
    public CheerRankFragmentView target;

    public CheerRankFragmentView_ViewBinding(CheerRankFragmentView target, View view) {
        this.target = target;
        // castView throws if the found view is not of the named class, and the description string
        // names the field in that error.
        target.mRefreshLayout = Utils.castView(view.findViewById(R.id.cheer_rank_rl_refresh_layout), R.id.cheer_rank_rl_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(view.findViewById(R.id.cheer_rank_rv_recycler_view), R.id.cheer_rank_rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ivImage = Utils.castView(view.findViewById(R.id.image), R.id.image, "field 'ivImage'", ShapeableImageView.class);
        target.tvIndex = Utils.castView(view.findViewById(R.id.cheer_rank_top_tv_index), R.id.cheer_rank_top_tv_index, "field 'tvIndex'", AppCompatTextView.class);
        target.tvName = Utils.castView(view.findViewById(R.id.cheer_rank_top_tv_name), R.id.cheer_rank_top_tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvCount = Utils.castView(view.findViewById(R.id.cheer_rank_top_tv_count), R.id.cheer_rank_top_tv_count, "field 'tvCount'", AppCompatTextView.class);
        target.btCheer = Utils.castView(view.findViewById(R.id.cheer_rank_top_bt_cheer), R.id.cheer_rank_top_bt_cheer, "field 'btCheer'", AppCompatButton.class);
        target.groupLoading = Utils.castView(view.findViewById(R.id.cheer_rank_group_loading), R.id.cheer_rank_group_loading, "field 'groupLoading'", Group.class);
        target.groupEmpty = Utils.castView(view.findViewById(R.id.cheer_rank_group_empty), R.id.cheer_rank_group_empty, "field 'groupEmpty'", Group.class);
        target.groupNetwork = Utils.castView(view.findViewById(R.id.cheer_rank_group_net_worker), R.id.cheer_rank_group_net_worker, "field 'groupNetwork'", Group.class);
        target.tvEmpty = Utils.castView(view.findViewById(R.id.public_loading_retry_tv_empty_hint), R.id.public_loading_retry_tv_empty_hint, "field 'tvEmpty'", AppCompatTextView.class);
        target.tvReload = Utils.castView(view.findViewById(R.id.public_retry_tv_reload), R.id.public_retry_tv_reload, "field 'tvReload'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CheerRankFragmentView target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes any later unbind fail fast. The following steps then
            // drop every view reference so the fragment no longer holds them.
            this.target = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
            target.ivImage = null;
            target.tvIndex = null;
            target.tvName = null;
            target.tvCount = null;
            target.btCheer = null;
            target.groupLoading = null;
            target.groupEmpty = null;
            target.groupNetwork = null;
            target.tvEmpty = null;
            target.tvReload = null;
        }
    }
}
