package app.ralvitix;

import android.app.Dialog;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.facedialog.ConfirmDialog;

public final class ShowDeleteDialogAction extends so.k_2 implements ro.a_2 {
   public ShowDeleteDialogAction(SingleFaceManageView view) {
       super(0);
       this.view = view;
   }

   @Override
   public final Object invoke() {
      Dialog deleteDialog = this.view.mDeleteDialog;
      if (deleteDialog == null) {
          so.j_2.l("mDeleteDialog");
      }

      // Skips show when the dialog is already visible, so repeated taps do not reopen it.
      if (!deleteDialog.isShowing()) {
         ConfirmDialog dialog = this.view.mDeleteDialog;
         if (dialog != null) {
             dialog.show();
         } else {
             so.j_2.l("mDeleteDialog");
         }
      }

       return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
