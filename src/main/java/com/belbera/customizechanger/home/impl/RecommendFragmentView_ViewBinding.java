/*
 * Binder that fills RecommendFragmentView's app bar and both MWRecommendView fields from the root
 * view, and clears them on unbind. Each required lookup throws if its id is missing or the view
 * has a different type. A second unbind throws because target is nulled by the first.
 */
package com.belbera.customizechanger.home.impl;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.home.MWRecommendView;
import com.umeng.cconfig.R;

public class RecommendFragmentView_ViewBinding implements Unbinder {
  public RecommendFragmentView target;

  public RecommendFragmentView_ViewBinding(RecommendFragmentView target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, 2131296346, "field 'mAppBarLayout'", AppBarLayout.class);
    TextView textView = Utils.findRequiredViewAsType(source, 2131296753, "field 'mTextView'", TextView.class);
    CoordinatorLayout coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", CoordinatorLayout.class);
    // These lookups succeed only if the layout declares MWRecommendView at these ids, and that
    // view's constructor inflates its own list and presenter.
    target.mChargeView = Utils.findRequiredViewAsType(source, 2131296399, "field 'mChargeView'", MWRecommendView.class);
    target.mDynamicView = Utils.findRequiredViewAsType(source, 2131296469, "field 'mDynamicView'", MWRecommendView.class);
  }

  @Override
  public void unbind() {
    RecommendFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields assigned in the constructor are cleared here.
    target.mAppBarLayout = null;
    target.mChargeView = null;
    target.mDynamicView = null;
  }
}
