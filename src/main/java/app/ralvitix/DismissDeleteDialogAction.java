/*
 * Closes the given confirmation dialog and does nothing else, so no delete request is sent and the
 * selected record stays as it is.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.facedialog.ConfirmCancelDialog;

public final class DismissDeleteDialogAction extends Lambda implements Function0 {
   public DismissDeleteDialogAction(ConfirmCancelDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }

   public final ConfirmCancelDialog dialog;
}
