package com.belbera.customizechanger.ui.activity.alibind.impl;

import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

/** The binding screen's confirm dialog: confirming acts as the bind button, cancelling closes the dialog. */
public final class ConfirmListener implements ConfirmDialog.ConfirmListener {
    public final ConfirmDialog dialog;
    public final AliBindActivityView view;

    public ConfirmListener(ConfirmDialog dialog, AliBindActivityView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.onBindButtonClick();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
