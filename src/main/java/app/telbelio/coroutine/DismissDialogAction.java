package app.telbelio.coroutine;

import app.facedialog.ConfirmCancelDialog;

import functions.InitializerFunction;

import lang.Unit;

import app.reflect2.LambdaBase;

/**
 * Only dismisses the dialog. The adapter items, selectedFaces and edit mode are left unchanged.
 */
public final class DismissDialogAction extends LambdaBase implements InitializerFunction {
    public final ConfirmCancelDialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(ConfirmCancelDialog confirmCancelDialog) {
        super(0);
        this.dialog = confirmCancelDialog;
    }
}
