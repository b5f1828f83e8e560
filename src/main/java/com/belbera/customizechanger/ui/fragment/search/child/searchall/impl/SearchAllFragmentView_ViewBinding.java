/*
 * Binds the views of a SearchAllFragmentView's layout into its fields and clears them again. The
 * constructor looks up each view under source by id and writes it straight into the target's
 * fields. Seven lookups go through Utils.findRequiredViewAsType with the expected widget class and
 * a label naming the field. mCreatorView, mTagView and mWallpaperView come from bare findViewById
 * instead. unbind() must run after construction and only once: it drops its own target reference
 * first, then nulls every field the constructor set.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchall.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.widget.MultipleStatusView;

import butterknife.internal.Utils;

public class SearchAllFragmentView_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); a null value is how a second unbind() call is
   * detected.
   */
  public SearchAllFragmentView target;

  public SearchAllFragmentView_ViewBinding(SearchAllFragmentView target, View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source.findViewById(2131362826), 2131362826, "field 'mStateView'", MultipleStatusView.class);
    // Stored with no required-view helper or cast, so this field holds whatever findViewById
    // returns, including null when the layout lacks this id; the same holds for mTagView and
    // mWallpaperView.
    target.mCreatorView = source.findViewById(2131363613);
    target.mTvLookAllCreatorView = Utils.findRequiredViewAsType(source.findViewById(2131363462), 2131363462, "field 'mTvLookAllCreatorView'", TextView.class);
    target.mCreatorContain = Utils.findRequiredViewAsType(source.findViewById(2131362701), 2131362701, "field 'mCreatorContain'", LinearLayout.class);
    target.mTagView = source.findViewById(2131363614);
    target.mTvLookAllTagView = Utils.findRequiredViewAsType(source.findViewById(2131363464), 2131363464, "field 'mTvLookAllTagView'", TextView.class);
    target.mTagRecycler = Utils.findRequiredViewAsType(source.findViewById(2131363072), 2131363072, "field 'mTagRecycler'", RecyclerView.class);
    target.mWallpaperView = source.findViewById(2131363615);
    target.mTvLookAllWallpaperView = Utils.findRequiredViewAsType(source.findViewById(2131363466), 2131363466, "field 'mTvLookAllWallpaperView'", TextView.class);
    target.mWallpaperRecycler = Utils.findRequiredViewAsType(source.findViewById(2131363073), 2131363073, "field 'mWallpaperRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAllFragmentView target = this.target;
    // A repeat call throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mCreatorView = null;
    target.mTvLookAllCreatorView = null;
    target.mCreatorContain = null;
    target.mTagView = null;
    target.mTvLookAllTagView = null;
    target.mTagRecycler = null;
    target.mWallpaperView = null;
    target.mTvLookAllWallpaperView = null;
    target.mWallpaperRecycler = null;
  }
}
