package com.applovin.impl.adview.activity.b;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.belbera.customizechanger.R;

import app.utils.SpotlightDrawable;
import app.wallpaper.detail.ImageDownloadPresenter;
import v3.BabyPreGuideDialog;

/**
 * Runnables the compiler merged into one class; kind selects the case and target is what it acts on. Kind 5 runs once
 * the baby guide's second step is placed: the spotlight moves to that step's anchor, as the third
 * step does (app.tasks2.TaskRunnable kind 7). Kind 7 runs after a failed wallpaper download: the
 * failure animation shows and the loading view hides, as for a failed check (androidx.activity.FaceGuideAnchorAndDownloadStopRunnable).
 */
public final class BabyGuideStepAndDownloadFailureRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BabyGuideStepAndDownloadFailureRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                BabyPreGuideDialog guideDialog = (BabyPreGuideDialog) target;
                Dialog dialog = guideDialog.getDialog();
                View anchor = guideDialog.anchorView;
                // Nothing is drawn unless the dialog, its window and the anchor exist.
                if (dialog == null || anchor == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }
                SpotlightDrawable spotlight = guideDialog.progressHolder;
                if (spotlight == null) {
                    spotlight = new SpotlightDrawable(anchor, 40.0f, 0);
                    guideDialog.progressHolder = spotlight;
                    window.setBackgroundDrawable(spotlight);
                } else {
                    spotlight.updateAnchor(anchor);
                }
                break;
            }
            default: {
                ImageDownloadPresenter presenter = (ImageDownloadPresenter) target;
                presenter.getView().showDownloadMessage("lottie/loading_download_failure.json", R.string.string_apply_failed);
                presenter.getView().dismissDownloadDialogDelayed();
                break;
            }
        }
    }
}
