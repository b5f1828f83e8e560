/*
 * Handles the two buttons of the logout confirmation dialog. Cancel only closes the dialog.
 * Confirm closes it, shows the loading dialog of the presenter's view, and runs a VoidRequestTask
 * with a LogoutCallback bound to the view's presenter. It then sets the activity result code to
 * 65553.
 */
package com.belbera.customizechanger.ui.activity.setting.impl;

import app.wallpaper.task.VoidRequestTask;

import dialogs.ConfirmDialog;

import app.request.ApiRequest;

import settings.LogoutCallback;
import settings.SettingPresenter;

public final class SettingDialogListener implements ConfirmDialog.ConfirmListener {

    public final ConfirmDialog dialog;
    public final SettingView view;

    public SettingDialogListener(ConfirmDialog dialog, SettingView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        SettingPresenter presenter = view.presenter;
        ApiRequest<Void> request = new VoidRequestTask();
        // Loading is shown before the request starts, so it is visible while the callback is
        // pending.
        presenter.mPresenterView.showLoading();
        request.execute(new LogoutCallback(presenter));
        view.activity.setResult(65553);
    }
}
