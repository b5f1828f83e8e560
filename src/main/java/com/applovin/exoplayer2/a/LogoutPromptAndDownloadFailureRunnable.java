/*
 * Runs one of two deferred UI actions chosen by kind. Kind 11 builds a confirmation dialog on the
 * mine fragment, stores it and shows it. Any other kind makes the favorite-movie presenter's view
 * show a download-failure animation and then dismiss its download dialog after a delay. Both
 * branches touch views, so run is expected on the Android main thread.
 */
package com.applovin.exoplayer2.a;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

import app.wallpaper.detail.FavoriteMovPresenter;
import dialogs.ConfirmDialog;
import app.mine.MineDialogListener;

/**
 * One Runnable covers many deferred calls. kind picks the target, and owner is its only argument, cast
 * per branch. (The library kinds R8 merged in stand apart in o_2Library.)
 */
public final class LogoutPromptAndDownloadFailureRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            // Each run builds a new dialog and overwrites loadingDialog, so only the latest dialog
            // stays reachable from the fragment.
            case 11:
                MineFragmentView mineFragmentView = (MineFragmentView) this.owner;
                mineFragmentView.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog(mineFragmentView.getActivityOrNull());
                mineFragmentView.loadingDialog = confirmDialog;
                // The title, message and right button text all come from the fragment's activity
                // strings and are set before show so the dialog opens with them.
                confirmDialog.title = mineFragmentView.getActivityOrNull().getString(2131886391);
                mineFragmentView.loadingDialog.message = mineFragmentView.getActivityOrNull().getString(2131886519);
                mineFragmentView.loadingDialog.rightText = mineFragmentView.getActivityOrNull().getString(2131886278);
                ConfirmDialog confirmDialog2 = mineFragmentView.loadingDialog;
                // The listener gets the fragment itself, which ties the dialog's button actions
                // back to this screen.
                confirmDialog2.listener = new MineDialogListener(mineFragmentView);
                confirmDialog2.show();
                return;
            // Every kind except 11, including unexpected values, is treated as the
            // download-failure case.
            default:
                FavoriteMovPresenter presenter = (FavoriteMovPresenter) this.owner;
                // The Lottie asset path and the string resource id are passed together; the
                // dismissal after it waits the view's own delay.
                FavoriteMovPresenter.getView(presenter).showDownloadMessage("lottie/loading_download_failure.json", 2131886538);
                FavoriteMovPresenter.getView(presenter).dismissDownloadDialogDelayed();
                return;
        }
    }

    public LogoutPromptAndDownloadFailureRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
