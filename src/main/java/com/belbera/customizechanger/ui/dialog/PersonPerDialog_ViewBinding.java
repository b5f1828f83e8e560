/*
 * Assigns a PersonPerDialog's mConfirm and mCancel from the given source view and clears them in
 * unbind, which throws IllegalStateException if called twice.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class PersonPerDialog_ViewBinding implements Unbinder {
    public PersonPerDialog target;

    public PersonPerDialog_ViewBinding(final PersonPerDialog target, View source) {
        this.target = target;

        View view;
        // Plain findViewById is used, so a missing id leaves the field null; the dialog's onStart
        // checks for that case.
        view = source.findViewById(2131362848);
        target.mConfirm = Utils.castView(view, 2131362848, "field 'mConfirm'", TextView.class);
        view = source.findViewById(2131362847);
        target.mCancel = Utils.castView(view, 2131362847, "field 'mCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonPerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirm = null;
        target.mCancel = null;

    }
}
