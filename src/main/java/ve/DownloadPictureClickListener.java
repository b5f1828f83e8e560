package ve;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.DownloadPictureDialog;

/**
 * The two views of the picture-download dialog ({@link DownloadPictureDialog}): 0 (close) cancels, 1 confirms;
 * the dialog's owner hears which, and the dialog closes.
 */
public final class DownloadPictureClickListener implements View.OnClickListener {
    public final DownloadPictureDialog dialog;
    public final int which;

    public DownloadPictureClickListener(DownloadPictureDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (dialog.mActionListener != null) {
            if (which == 1) {
                dialog.mActionListener.onConfirm(view);
            } else {
                dialog.mActionListener.onCancel(view);
            }
        }
        dialog.dismiss();
    }
}
