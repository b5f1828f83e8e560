/*
 * Binds two required views of a NotifyPermissionDialog into its button and cancel fields and
 * routes clicks on both to the dialog's single onClick. The binding keeps the target and both
 * views so that unbind can null the dialog's fields and detach the listeners. A second unbind
 * finds the target already null and throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Both views forward to target.onClick, which must tell them apart by id. Clicks pass through
 * DebouncingOnClickListener.
 */
public class NotifyPermissionDialog_ViewBinding implements Unbinder {
    public NotifyPermissionDialog target;
    public View click1;
    public View cancel;

    public NotifyPermissionDialog_ViewBinding(final NotifyPermissionDialog target, View view) {
        this.target = target;
        // findRequiredView throws with the given description when the id is missing, and castView
        // does the same when the view's type does not match.
        View click01 = Utils.findRequiredView(view, 2131362014, "field 'button' and method 'onClick'");
        target.button = Utils.castView(click01, 2131362014, "field 'button'", AppCompatTextView.class);
        this.click1 = click01;
        click01.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View click02 = Utils.findRequiredView(view, 2131362021, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(click02, 2131362021, "field 'cancel'", AppCompatImageView.class);
        this.cancel = click02;
        click02.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NotifyPermissionDialog target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.button = null;
            target2.cancel = null;
            // Removing the listeners drops the anonymous classes, which hold references to the
            // target.
            this.click1.setOnClickListener(null);
            this.click1 = null;
            this.cancel.setOnClickListener(null);
            this.cancel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
