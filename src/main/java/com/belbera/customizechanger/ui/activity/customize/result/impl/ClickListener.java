/*
 * ResultActivityView_ViewBinding installs this on the close button. The debouncing base decides
 * which taps reach doClick, which passes the view on to ResultActivityView.click.
 */
package com.belbera.customizechanger.ui.activity.customize.result.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks accepted by DebouncingOnClickListener to ResultActivityView.click.
 */
public final class ClickListener extends DebouncingOnClickListener {
    public final ResultActivityView target;

    public ClickListener(ResultActivityView target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
