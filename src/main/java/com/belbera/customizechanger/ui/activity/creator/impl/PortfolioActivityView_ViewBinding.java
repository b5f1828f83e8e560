/*
 * Binds and clears the single toolbar field of a PortfolioActivityView. The constructor throws if
 * the view at that id is missing or is not an MWToolbar. Because target is nulled on the first
 * unbind, a second unbind throws.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.View;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class PortfolioActivityView_ViewBinding implements Unbinder {
    public PortfolioActivityView target;

    public PortfolioActivityView_ViewBinding(PortfolioActivityView target, View source) {
        this.target = target;
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    }

    @Override
    public final void unbind() {
        PortfolioActivityView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mToolbar = null;
    }
}
