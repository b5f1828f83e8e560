/*
 * Fills and clears the single RecyclerView field of CreatorNoticeQuestionFragmentView using Butter
 * Knife's Utils. The constructor binds rvData from the inflated root, and unbind() nulls it once.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class CreatorNoticeQuestionFragmentView_ViewBinding implements Unbinder {
    public CreatorNoticeQuestionFragmentView target;

    public CreatorNoticeQuestionFragmentView_ViewBinding(CreatorNoticeQuestionFragmentView creatorNoticeQuestionFragmentView, View view) {
        this.target = creatorNoticeQuestionFragmentView;
        // findRequiredView throws if rvData is missing from the layout, and castView fails if the
        // view found is not a RecyclerView.
        creatorNoticeQuestionFragmentView.mRecycleView = Utils.castView(Utils.findRequiredView(view, R.id.rvData, "field 'mRecycleView'"), R.id.rvData, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CreatorNoticeQuestionFragmentView creatorNoticeQuestionFragmentView = this.target;
        if (creatorNoticeQuestionFragmentView != null) {
            this.target = null;
            creatorNoticeQuestionFragmentView.mRecycleView = null;
            return;
        }
        // A second unbind() lands here because target was nulled on the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
