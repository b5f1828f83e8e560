package com.applovin.impl.adview.activity.b;

import android.view.View;

/**
 * The name under which the creator's all-wallpapers tab sets the merged click listener CreatorPageAndKeyboardHideClickListener (its kind 7
 * reloads the creator's works from the first page): each click goes to CreatorPageAndKeyboardHideClickListener.
 */
public final class ClickListenerDispatcher implements View.OnClickListener {
    public final CreatorPageAndKeyboardHideClickListener listener;

    public ClickListenerDispatcher(Object target, int kind) {
        this.listener = new CreatorPageAndKeyboardHideClickListener(target, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
