/*
 * Looks up the refresh layout, recycler view and empty view of a MyFollowFragmentView by id when
 * constructed, and nulls them on unbind. findRequiredView throws when an id is missing from the
 * tree, and castView throws when the view is not of the field's type; both name the field in the
 * message. Binding happens once per instance, and the target reference records whether unbind has
 * already run.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFollowFragmentView_ViewBinding
    implements Unbinder {

    public MyFollowFragmentView target;

    public MyFollowFragmentView_ViewBinding(MyFollowFragmentView target,
                                             View source) {
        this.target = target;

        target.mRefreshLayout = castView(findRequiredView(source,
                                                           2131362750,
                                                           "field 'mRefreshLayout'"),
                                          2131362750,
                                          "field 'mRefreshLayout'",
                                          SmartRefreshLayout.class);
        target.mRecyclerView = castView(findRequiredView(source,
                                                          2131362744,
                                                          "field 'mRecyclerView'"),
                                         2131362744,
                                         "field 'mRecyclerView'",
                                         RecyclerView.class);
        target.mEmptyView = castView(findRequiredView(source,
                                                       2131362573,
                                                       "field 'mEmptyView'"),
                                      2131362573,
                                      "field 'mEmptyView'",
                                      ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        MyFollowFragmentView target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are dropped here, so the refresh-layout and recycler null checks in
        // MyFollowFragmentView's callbacks keep them from touching released views.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
