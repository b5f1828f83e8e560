/*
 * A debounced click listener attached to the view whose click makes DebugActivity.onClick toggle
 * the stored "key_ai_vip_open" flag; clicks are forwarded to that method.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DebugActivity_ViewBinding$AiVipClickListener extends DebouncingOnClickListener {
    public final DebugActivity target;

    public DebugActivity_ViewBinding$AiVipClickListener(DebugActivity debugActivity) {
        this.target = debugActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
