package app.ralvitix;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.telbelio.TelbeLioManageDialog;

public final class OnManageResultAltHandler extends so.k_2 implements ro.l_2 {
   public OnManageResultAltHandler(SingleFaceManageView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean success = (Boolean) value;
      so.j_2.e(success, "success");
      // On success the list reloads, and the progress dialog stays up until the new records
      // arrive.
      if (success.booleanValue()) {
         this.view.presenter.refreshFaceRecords();
         this.view.getLazyDialog().show();
      }

      // The manage dialog closes whatever the outcome.
      TelbeLioManageDialog dialog = this.view.mManageDialog;
      if (dialog != null) {
         dialog.dismiss();
      } else {
         so.j_2.l("mManageDialog");
      }

      return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
