/*
 * Binds the list, network-error group, reload text and refresh layout of the favorites fragment,
 * and nulls them on unbind. Each lookup is required, so a missing id or wrong view type throws
 * while binding. A second unbind throws because the target is cleared first.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineCollectFavoritesFragmentView_ViewBinding implements Unbinder {
    public MineCollectFavoritesFragmentView target;

    /**
     * The fragment's null checks on these fields only matter after unbind, because binding either
     * succeeds for all four or throws.
     */
    public MineCollectFavoritesFragmentView_ViewBinding(MineCollectFavoritesFragmentView target, View source) {
        this.target = target;
        target.mRv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'mRv'"), R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"), R.id.group_network, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.text_reload, "field 'mTextReload'"), R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.mine_refresh_layout, "field 'mRefreshLayout'"), R.id.mine_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineCollectFavoritesFragmentView target = this.target;
        // Rejects a repeated unbind. The target reference is dropped before the fields are nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
        target.mRefreshLayout = null;
    }
}
