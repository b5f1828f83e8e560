/*
 * Binds WorkAnalysisView's sort tabs, list, state views, refresh layout and reload text from a
 * root view by id, and unbind releases all nine of them.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WorkAnalysisView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call can be detected and rejected.
     */
    public WorkAnalysisView target;

    public WorkAnalysisView_ViewBinding(WorkAnalysisView target, View view) {
        this.target = target;
        // If the layout lacks one of these ids, findViewById returns null and castView passes null
        // through, leaving that field null; WorkAnalysisView therefore null-checks each field
        // before use.
        target.mTvSortByTime = Utils.castView(view.findViewById(2131363163), 2131363163, "field 'mTvSortByTime'", TextView.class);
        target.mTvSortByClick = Utils.castView(view.findViewById(2131363162), 2131363162, "field 'mTvSortByClick'", TextView.class);
        target.mRv = Utils.castView(view.findViewById(2131363692), 2131363692, "field 'mRv'", RecyclerView.class);
        target.mNetErrView = Utils.castView(view.findViewById(2131362459), 2131362459, "field 'mNetErrView'", Group.class);
        target.mListContentGroup = Utils.castView(view.findViewById(2131363681), 2131363681, "field 'mListContentGroup'", CoordinatorLayout.class);
        // mListEmptyView is declared as a plain View, so it is stored straight from findViewById
        // with no cast check, while the other eight go through Utils.castView.
        target.mListEmptyView = view.findViewById(2131363682);
        target.mTvEmptyTag = Utils.castView(view.findViewById(2131363679), 2131363679, "field 'mTvEmptyTag'", AppCompatTextView.class);
        target.mRefreshLayout = Utils.castView(view.findViewById(2131363693), 2131363693, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvErrorReload = Utils.castView(view.findViewById(2131363316), 2131363316, "field 'mTvErrorReload'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        WorkAnalysisView target = this.target;
        // Throws if unbind already ran; otherwise the target reference is cleared first, then each
        // field, leaving the fragment holding no views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvSortByTime = null;
            target.mTvSortByClick = null;
            target.mRv = null;
            target.mNetErrView = null;
            target.mListContentGroup = null;
            target.mListEmptyView = null;
            target.mTvEmptyTag = null;
            target.mRefreshLayout = null;
            target.mTvErrorReload = null;
        }
    }
}
