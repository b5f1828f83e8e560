/*
 * Binds SplashView's layout by looking up the required logo_wrapper view and casting it to
 * LinearLayout, without keeping the result. Unbinding only clears the target reference.
 */
package com.belbera.customizechanger.ui.activity.splash.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public class SplashView_ViewBinding implements Unbinder {
    public SplashView target;

    public SplashView_ViewBinding(SplashView target, View source) {
        this.target = target;

        // Binding fails here with an exception if the layout lacks logo_wrapper or it is not a
        // LinearLayout.
        Utils.castView(Utils.findRequiredView(source, R.id.logo_wrapper, "field 'logoWrapper'"), R.id.logo_wrapper, "field 'logoWrapper'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        SplashView target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
