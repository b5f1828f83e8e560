/*
 * Routes taps on the toolbar back icon to CropUploadActivityView.back, after the debouncing base
 * class has filtered out rapid repeat clicks.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final CropUploadActivityView target;

    public BackClickListener(CropUploadActivityView target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.back();
    }
}
