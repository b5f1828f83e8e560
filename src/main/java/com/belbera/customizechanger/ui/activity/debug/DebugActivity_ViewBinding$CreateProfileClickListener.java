/*
 * A debounced click listener attached to the view whose click makes DebugActivity.onClick start
 * CreateProfileActivity; each accepted click is forwarded to that method.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DebugActivity_ViewBinding$CreateProfileClickListener extends DebouncingOnClickListener {
    public final DebugActivity target;

    public DebugActivity_ViewBinding$CreateProfileClickListener(DebugActivity debugActivity) {
        this.target = debugActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
