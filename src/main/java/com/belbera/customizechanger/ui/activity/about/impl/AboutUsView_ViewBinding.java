/*
 * Connects the About screen's four view fields to views found in the inflated layout and clears
 * them again on unbind. Every lookup is required, so a missing id or a view of the wrong type
 * makes the constructor throw an exception naming the field. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.about.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class AboutUsView_ViewBinding implements Unbinder {
    public AboutUsView target;

    public AboutUsView_ViewBinding(final AboutUsView target, View view) {
        this.target = target;
        target.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mIcon = Utils.castView(Utils.findRequiredView(view, com.bytedance.R.id.image, "field 'mIcon'"), com.bytedance.R.id.image, "field 'mIcon'", AppCompatImageView.class);
        target.mVersion = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.tv_version, "field 'mVersion'"), com.belbera.customizechanger.R.id.tv_version, "field 'mVersion'", AppCompatTextView.class);
        target.mProtocol = Utils.castView(Utils.findRequiredView(view, butterknife.R.id.text, "field 'mProtocol'"), butterknife.R.id.text, "field 'mProtocol'", AppCompatTextView.class);
    }

    @Override
    public final void unbind() {
        AboutUsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so the check above rejects any later
        // call to unbind.
        this.target = null;
        target.mToolbar = null;
        target.mIcon = null;
        target.mVersion = null;
        target.mProtocol = null;
    }
}
