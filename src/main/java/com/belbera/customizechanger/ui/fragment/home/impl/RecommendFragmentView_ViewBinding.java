/*
 * Binds RecommendFragmentView's app bar and its two MWRecommendView strips, and also checks that
 * the dynamic_text and content views exist with the expected classes. unbind nulls the three
 * target fields and the target, so a second call throws.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.fragment.home.MWRecommendView;

public class RecommendFragmentView_ViewBinding implements Unbinder {

    public RecommendFragmentView target;

    /**
     * Each required lookup throws on a missing id or a wrong class and names the quoted field.
     * Lookups run in this order: app bar, text, content, charge view, dynamic view.
     */
    public RecommendFragmentView_ViewBinding(RecommendFragmentView target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.own_monitor_toolbar, "field 'mAppBarLayout'"),
                R.id.own_monitor_toolbar, "field 'mAppBarLayout'", AppBarLayout.class);

        // Looked up only so that a missing view is still reported.
        TextView mTextView = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.dynamic_text, "field 'mTextView'"),
                R.id.dynamic_text, "field 'mTextView'", TextView.class);
        // Like the text lookup, the CoordinatorLayout is checked but kept only in a local, not on
        // the target.
        CoordinatorLayout content = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.content, "field 'mContent'"),
                R.id.content, "field 'mContent'", CoordinatorLayout.class);
        target.mChargeView = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.charge_view, "field 'mChargeView'"),
                R.id.charge_view, "field 'mChargeView'", MWRecommendView.class);
        target.mDynamicView = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.dynamic_view, "field 'mDynamicView'"),
                R.id.dynamic_view, "field 'mDynamicView'", MWRecommendView.class);
    }

    /**
     * The target is cleared before the fields, so a later unbind fails fast with
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
        RecommendFragmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAppBarLayout = null;
        target.mChargeView = null;
        target.mDynamicView = null;
    }

}
