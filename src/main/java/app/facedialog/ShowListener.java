/*
 * Calls the choice dialog's onConfirm function each time that dialog is shown, and does nothing
 * when none is set. The dialog must be non-null, or the not-null check throws.
 */
package app.facedialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowListener implements DialogInterface.OnShowListener {

    public final LotFaceChoiceDialog dialog;

    public ShowListener(LotFaceChoiceDialog lotFaceChoiceDialog) {
        this.dialog = lotFaceChoiceDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        LotFaceChoiceDialog this$0 = this.dialog;
        int noIndex = LotFaceChoiceDialog.NO_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> initializerFunction = this$0.getOnConfirm();
        if (initializerFunction != null) {
            initializerFunction.invoke();
        }
    }
}
