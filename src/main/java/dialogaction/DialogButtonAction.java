package dialogaction;

import android.app.Dialog;

import com.belbera.customizechanger.ui.dialog.ConfirmOneButtonDialog;

/** The one button of a notice dialog; kind 1 closes the dialog. */
public final class DialogButtonAction implements ConfirmOneButtonDialog.OneButtonListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 1) {
            dialog.dismiss();
        }
    }
}
