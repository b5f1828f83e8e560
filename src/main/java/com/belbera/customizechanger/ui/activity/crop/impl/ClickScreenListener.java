/*
 * Routes taps on the crop image to CropActivityView.clickScreen, after the debouncing base class
 * has filtered out rapid repeat clicks.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickScreenListener extends DebouncingOnClickListener {
    public final CropActivityView target;

    public ClickScreenListener(CropActivityView target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.clickScreen();
    }
}
