/*
 * Binds the three annotated views of PopularActivityView and clears them again. The constructor
 * finds each view in the source view by id, fails if the view is missing or of the wrong class,
 * and stores it in the target's field. unbind nulls those fields and drops the target.
 */
package com.belbera.customizechanger.ui.activity.popular.impl;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.StateLayout;

public class PopularActivityView_ViewBinding implements Unbinder {

    public PopularActivityView target;

    public PopularActivityView_ViewBinding(PopularActivityView target, View source) {
        this.target = target;

        // Each field name string is used only in the failure message when the lookup or cast
        // fails.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mStateLayout = Utils.castView(Utils.findRequiredView(source, com.belbera.customizechanger.R.id.mStateLayout, "field 'mStateLayout'"), com.belbera.customizechanger.R.id.mStateLayout, "field 'mStateLayout'", StateLayout.class);
        target.mContent = Utils.castView(Utils.findRequiredView(source, com.belbera.customizechanger.R.id.mContent, "field 'mContent'"), com.belbera.customizechanger.R.id.mContent, "field 'mContent'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        PopularActivityView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mStateLayout = null;
        target.mContent = null;
    }
}
