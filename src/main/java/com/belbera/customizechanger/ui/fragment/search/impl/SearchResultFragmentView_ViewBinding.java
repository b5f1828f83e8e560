/*
 * Binds the search bar, back and delete buttons, tab strip, pager and app bar of a
 * SearchResultFragmentView's layout into its fields, and nulls them on unbind(). Seven of the
 * eight lookups go through Utils.findRequiredViewAsType with the widget class and a label naming
 * the field. mStatusHeight is taken straight from findViewById. Construction must come first, and
 * unbind() works once: it clears its own target reference before nulling the fields, so a repeat
 * call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.fragment.search.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class SearchResultFragmentView_ViewBinding implements Unbinder {
  public SearchResultFragmentView target;

  public SearchResultFragmentView_ViewBinding(SearchResultFragmentView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source.findViewById(2131363238), 2131363238, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source.findViewById(2131363633), 2131363633, "field 'mViewPager'", ViewPager2.class);
    target.mBackView = Utils.findRequiredViewAsType(source.findViewById(2131362857), 2131362857, "field 'mBackView'", ImageView.class);
    // Untyped and not passed through the helper, so mStatusHeight is null when the layout has no
    // view with this id.
    target.mStatusHeight = source.findViewById(2131363636);
    target.mDelView = Utils.findRequiredViewAsType(source.findViewById(2131362860), 2131362860, "field 'mDelView'", ImageView.class);
    target.mEditResult = Utils.findRequiredViewAsType(source.findViewById(2131362858), 2131362858, "field 'mEditResult'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source.findViewById(2131362856), 2131362856, "field 'mBtnSearch'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source.findViewById(2131361917), 2131361917, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the guard above catches a second call.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBackView = null;
    target.mStatusHeight = null;
    target.mDelView = null;
    target.mEditResult = null;
    target.mBtnSearch = null;
    target.mAppBarLayout = null;
  }
}
