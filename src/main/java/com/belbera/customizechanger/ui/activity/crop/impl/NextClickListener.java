/*
 * Routes taps on the save button to CropUploadActivityView.next, after the debouncing base class
 * has filtered out rapid repeat clicks.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    public final CropUploadActivityView target;

    public NextClickListener(CropUploadActivityView target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.next();
    }
}
