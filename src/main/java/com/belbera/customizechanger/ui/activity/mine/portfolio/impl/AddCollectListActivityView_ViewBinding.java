/*
 * Fills the six annotated view fields of an AddCollectListActivityView from an inflated layout and
 * clears them again on unbind. The constructor looks up each id under the given root and casts it
 * to the field's type through Utils.castView, passing the field name for its error message. unbind
 * may succeed only once per binding.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddCollectListActivityView_ViewBinding implements Unbinder {
    public AddCollectListActivityView target;

    public AddCollectListActivityView_ViewBinding(AddCollectListActivityView addCollectListActivityView, View view) {
        // The target is kept so unbind can null the same fields later.
        this.target = addCollectListActivityView;
        addCollectListActivityView.mToolBar = Utils.castView(view.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolBar'", MWToolbar.class);
        addCollectListActivityView.mRefreshLayout = Utils.castView(view.findViewById(R.id.refresh_layout), R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        addCollectListActivityView.mRecyclerView = Utils.castView(view.findViewById(R.id.rv), R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        addCollectListActivityView.bottomView = Utils.castView(view.findViewById(R.id.cl_bottom_view), R.id.cl_bottom_view, "field 'bottomView'", ConstraintLayout.class);
        addCollectListActivityView.tvSelectNum = Utils.castView(view.findViewById(R.id.tv_select_num), R.id.tv_select_num, "field 'tvSelectNum'", AppCompatTextView.class);
        addCollectListActivityView.tvConfirm = Utils.castView(view.findViewById(R.id.btn_confirm), R.id.btn_confirm, "field 'tvConfirm'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddCollectListActivityView addCollectListActivityView = this.target;
        if (addCollectListActivityView == null) {
            // A second unbind finds target already null and throws instead of silently passing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above; after the fields are
        // nulled, the null guards in AddCollectListActivityView skip all view work.
        this.target = null;
        addCollectListActivityView.mToolBar = null;
        addCollectListActivityView.mRefreshLayout = null;
        addCollectListActivityView.mRecyclerView = null;
        addCollectListActivityView.bottomView = null;
        addCollectListActivityView.tvSelectNum = null;
        addCollectListActivityView.tvConfirm = null;
    }
}
