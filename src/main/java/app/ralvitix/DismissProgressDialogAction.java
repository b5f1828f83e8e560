/*
 * Closes the given TelbeLioManageDialog and returns Unit; no request is started and no LiveData is
 * touched.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.telbelio.TelbeLioManageDialog;

public final class DismissProgressDialogAction extends Lambda implements Function0 {
   public DismissProgressDialogAction(TelbeLioManageDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }

   public final TelbeLioManageDialog dialog;
}
