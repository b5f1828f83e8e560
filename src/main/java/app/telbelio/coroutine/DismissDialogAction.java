/*
 * A no-argument callback that only dismisses its dialog. Unlike ConfirmAndDismissAction, it leaves
 * the grid, the queued ids and edit mode as they are.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.facedialog.ConfirmCancelDialog;

public final class DismissDialogAction extends Lambda implements Function0 {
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
