package ve;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.LockSucDialog;

/** The reward dialog's buttons: KIND 0 "got it" (result 2), 1 "watch again" (result 1); the dialog closes. */
public final class LockSucClickListener implements View.OnClickListener {
    public final LockSucDialog dialog;
    public final int kind;

    public LockSucClickListener(LockSucDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.onResultListener != null) {
            dialog.onResultListener.invoke(kind == 0 ? 2 : 1);
        }
    }
}
