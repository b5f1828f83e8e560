/*
 * Copies the four views that StickerGroupFragmentView needs from an inflated layout into its
 * fields, and nulls them again on unbind.
 */
package com.belbera.customizechanger.ui.fragment.stickergroup.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public final class StickerGroupFragmentView_ViewBinding implements Unbinder {
    public StickerGroupFragmentView_ViewBinding(StickerGroupFragmentView target, View source) {
        this.target = target;
        // findViewById returns null for a missing id, and casting null gives null, so an absent
        // view leaves its field null, which the fragment's null checks allow.
        target.recyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.castView(source.findViewById(R.id.smart_refresh), R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTextReload = Utils.castView(source.findViewById(R.id.reload), R.id.reload, "field 'mTextReload'", AppCompatTextView.class);
        target.mGroupNetwork = Utils.castView(source.findViewById(R.id.group_network), R.id.group_network, "field 'mGroupNetwork'", Group.class);
    }

    @Override
    public final void unbind() {
        final StickerGroupFragmentView target = this.target;
        // A second unbind throws, since the first one nulls target before clearing the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.mRefreshLayout = null;
            target.mTextReload = null;
            target.mGroupNetwork = null;
        }
    }

    /**
     * Held only from construction until unbind.
     */
    public StickerGroupFragmentView target;

}
