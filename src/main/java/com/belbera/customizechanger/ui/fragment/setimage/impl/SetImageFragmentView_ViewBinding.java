/*
 * Copies the four views that SetImageFragmentView needs from an inflated layout into its fields,
 * and nulls them again on unbind.
 */
package com.belbera.customizechanger.ui.fragment.setimage.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SetImageFragmentView_ViewBinding implements Unbinder {
  public SetImageFragmentView target;

  public SetImageFragmentView_ViewBinding(SetImageFragmentView target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the expected class. The quoted field names appear in those failures.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'mRefreshLayout'"), R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.reload, "field 'mTextReload'"), R.id.reload, "field 'mTextReload'", AppCompatTextView.class);
    target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"), R.id.group_network, "field 'mGroupNetwork'", Group.class);
  }

  @Override
  public final void unbind() {
    SetImageFragmentView target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks turn later presenter callbacks into no-ops,
    // apart from appendImages with a non-empty page.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mTextReload = null;
    target.mGroupNetwork = null;
  }
}
