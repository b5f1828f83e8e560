package app.ralvitix;

import app.telbelio.TelbeLioManageDialog;

/**
 * Closes the given manage dialog and nothing else.
 */
public final class DismissLoadingDialogAction extends so.k_2 implements ro.a_2 {
   public DismissLoadingDialogAction(TelbeLioManageDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.dismiss();
      return go.n_2.a;
   }

   public final TelbeLioManageDialog dialog;
}
