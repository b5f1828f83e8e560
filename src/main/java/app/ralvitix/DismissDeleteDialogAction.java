package app.ralvitix;

import app.facedialog.ConfirmCancelDialog;

/**
 * Closes the given delete confirmation dialog.
 */
public final class DismissDeleteDialogAction extends so.k_2 implements ro.a_2 {
   public DismissDeleteDialogAction(ConfirmCancelDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return go.n_2.a;
   }

   public final ConfirmCancelDialog dialog;
}
