package app.ralvitix;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.facedialog.ConfirmDialog;

public final class ShowSetDefaultDialogAction extends so.k_2 implements ro.a_2 {
   public ShowSetDefaultDialogAction(SingleFaceManageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // Nothing opens until a profile has been picked, since the confirm step acts on its id.
      if (this.view.cyteLin != null) {
         ConfirmDialog dialog = this.view.mSetDefaultDialog;
         if (dialog != null) {
            dialog.show();
         } else {
            so.j_2.l("mSetDefaultDialog");
         }
      }

      return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
