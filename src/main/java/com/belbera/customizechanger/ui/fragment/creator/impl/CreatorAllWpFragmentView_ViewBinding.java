/*
 * Finds the creator fragment's list, refresh layout, reload text and network group by id in the
 * inflated layout, stores them on the target fragment, and nulls all four on unbind.
 */
package com.belbera.customizechanger.ui.fragment.creator.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreatorAllWpFragmentView_ViewBinding implements Unbinder {
  public CreatorAllWpFragmentView target;

  public CreatorAllWpFragmentView_ViewBinding(CreatorAllWpFragmentView target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout, and castView checks the view's type.
    // A failure names the field in its message.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_cwpack_list, "field 'mRecyclerView'"), R.id.fragment_cwpack_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_cwpack_srl, "field 'mRefreshLayout'"), R.id.fragment_cwpack_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.fragment_wallpaper_internet_reload, "field 'mTextReload'"), R.id.fragment_wallpaper_internet_reload, "field 'mTextReload'", AppCompatTextView.class);
    target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.fragment_wallpaper_group_network, "field 'mGroupNetwork'"), R.id.fragment_wallpaper_group_network, "field 'mGroupNetwork'", Group.class);
  }

  @Override
  public final void unbind() {
    CreatorAllWpFragmentView target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so that the state check above catches any repeat
    // call.
    this.target = null;

    // After this, any code in the fragment that reads these fields must expect null.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTextReload = null;
    target.mGroupNetwork = null;
  }
}
