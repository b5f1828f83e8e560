package com.belbera.customizechanger.ui.activity.customize.result.impl;

import android.view.View;

import app.startup.DebouncingClickListener;

/**
 * Forwards clicks accepted by DebouncingClickListener to ResultActivityView.click.
 */
public final class ClickListener extends DebouncingClickListener {
    public final ResultActivityView target;

    public ClickListener(ResultActivityView target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
