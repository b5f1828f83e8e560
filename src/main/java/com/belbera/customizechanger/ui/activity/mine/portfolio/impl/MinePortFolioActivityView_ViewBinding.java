/*
 * Fills the toolbar field of MinePortFolioActivityView from a source view and clears it on unbind.
 * findRequiredView fails if the id is not found. unbind works only once: it nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class MinePortFolioActivityView_ViewBinding implements Unbinder {
    public MinePortFolioActivityView target;

    public MinePortFolioActivityView_ViewBinding(MinePortFolioActivityView target, View source) {
        this.target = target;

        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    }

    @Override
    public final void unbind() {
        MinePortFolioActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
