/*
 * Finds four views by id under source and stores them into the fragment's fields, failing at
 * construction if an id is missing or has another type. unbind nulls those fields, and a second
 * call throws because target was already cleared.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MinePortFolioAllWpFragmentView_ViewBinding implements Unbinder {
  public MinePortFolioAllWpFragmentView target;

  public MinePortFolioAllWpFragmentView_ViewBinding(MinePortFolioAllWpFragmentView target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, 2131362744, "field 'mRecyclerView'"), 2131362744, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, 2131362750, "field 'mRefreshLayout'"), 2131362750, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTextReload = Utils.castView(Utils.findRequiredView(source, 2131362973, "field 'mTextReload'"), 2131362973, "field 'mTextReload'", AppCompatTextView.class);
    target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, 2131362353, "field 'mGroupNetwork'"), 2131362353, "field 'mGroupNetwork'", Group.class);
  }

  @Override
  public void unbind() {
    MinePortFolioAllWpFragmentView target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTextReload = null;
    target.mGroupNetwork = null;
  }
}
