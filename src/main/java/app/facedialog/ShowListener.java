package app.facedialog;

import android.content.DialogInterface;

import app.reflect2.Preconditions;
import core.Unit;
import functions.InitializerFunction;

/**
 * Runs onConfirm every time the dialog is shown. If onConfirm is null, showing the dialog does
 * nothing here.
 */
public final class ShowListener implements DialogInterface.OnShowListener {

    public final LotFaceChoiceDialog dialog;

    public ShowListener(LotFaceChoiceDialog lotFaceChoiceDialog) {
        this.dialog = lotFaceChoiceDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        LotFaceChoiceDialog this$0 = this.dialog;
        int noIndex = LotFaceChoiceDialog.NO_INDEX;
        Preconditions.checkNotNullParameter(this$0, "this$0");
        InitializerFunction<Unit> initializerFunction = this$0.onConfirm;
        if (initializerFunction != null) {
            initializerFunction.invoke();
        }
    }
}
