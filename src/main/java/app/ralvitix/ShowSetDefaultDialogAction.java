/*
 * Opens the set-default confirmation dialog, but only while a record is selected in the view. If
 * setDefaultDialog was never set, it throws an uninitialised-property exception.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.facedialog.ConfirmCancelDialog;

public final class ShowSetDefaultDialogAction extends Lambda implements Function0 {
   public ShowSetDefaultDialogAction(SingleFaceManageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // Without a selected record, a tap does nothing.
      if (this.view.cyteLin != null) {
         ConfirmCancelDialog dialog = this.view.setDefaultDialog;
         if (dialog != null) {
            dialog.show();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("setDefaultDialog");
         }
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
