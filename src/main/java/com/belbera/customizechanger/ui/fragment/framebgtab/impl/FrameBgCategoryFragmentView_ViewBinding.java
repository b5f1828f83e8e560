/*
 * Binds the single background list of a FrameBgCategoryFragmentView by id and clears it on unbind.
 * findRequiredView or castView throws when the view is missing or is not a RecyclerView.
 */
package com.belbera.customizechanger.ui.fragment.framebgtab.impl;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class FrameBgCategoryFragmentView_ViewBinding
    implements Unbinder {

    public FrameBgCategoryFragmentView target;

    public FrameBgCategoryFragmentView_ViewBinding(FrameBgCategoryFragmentView target,
                                                    View source) {
        this.target = target;

        target.mBgList = castView(findRequiredView(source,
                                                    2131362027,
                                                    "field 'mBgList'"),
                                   2131362027,
                                   "field 'mBgList'",
                                   RecyclerView.class);
    }

    @Override
    public final void unbind() {
        FrameBgCategoryFragmentView target = this.target;
        // Unbinding a second time throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgList = null;
    }
}
