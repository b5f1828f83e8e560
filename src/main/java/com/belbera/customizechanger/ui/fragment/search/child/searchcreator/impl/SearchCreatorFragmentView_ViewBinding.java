/*
 * Wires a SearchCreatorFragmentView's state view, refresh layout and RecyclerView into its fields,
 * then releases them on unbind(). Each lookup uses Utils.findRequiredViewAsType with the widget
 * class it is cast to and a label naming the field. unbind() is one-shot: it nulls the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchcreator.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchCreatorFragmentView_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; the guard in unbind() relies on this.
   */
  public SearchCreatorFragmentView target;

  public SearchCreatorFragmentView_ViewBinding(SearchCreatorFragmentView target, View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source.findViewById(2131362826), 2131362826, "field 'mStateView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source.findViewById(2131363046), 2131363046, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source.findViewById(2131363043), 2131363043, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCreatorFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
