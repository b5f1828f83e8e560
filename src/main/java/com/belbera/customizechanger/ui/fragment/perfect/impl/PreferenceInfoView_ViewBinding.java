/*
 * Binds the root layout, two skip views, the list and the finish button of a PreferenceInfoView
 * from its inflated layout; unbind nulls them again and releases the target.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

@SuppressWarnings("all")
public class PreferenceInfoView_ViewBinding implements Unbinder {

    public PreferenceInfoView target;

    @UiThread
    public PreferenceInfoView_ViewBinding(PreferenceInfoView target, View source) {
        this.target = target;

        // Plain findViewById is used rather than a required lookup. A layout without one of these
        // ids leaves that field null, so code that uses the fields must allow for it.
        target.mRootView = Utils.castView(source.findViewById(R.id.rootView), R.id.rootView, "field 'mRootView'", ConstraintLayout.class);
        target.mLastSkip = source.findViewById(R.id.lastSkip);
        target.mSkipView = source.findViewById(R.id.tv_skip);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recyclerView), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvFinish = Utils.castView(source.findViewById(R.id.tvFinish), R.id.tvFinish, "field 'mTvFinish'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferenceInfoView target = this.target;
        // Calling unbind a second time throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mLastSkip = null;
        target.mSkipView = null;
        target.mRecyclerView = null;
        target.mTvFinish = null;
    }
}
