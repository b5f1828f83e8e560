/*
 * Closes the given confirmation dialog and does nothing else, so no set-default request is sent
 * and the current default stays unchanged.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.facedialog.ConfirmCancelDialog;

public final class DismissSetDefaultDialogAction extends Lambda implements Function0 {
   public DismissSetDefaultDialogAction(ConfirmCancelDialog dialog) {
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
