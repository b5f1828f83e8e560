/*
 * Opens the view's delete confirmation dialog unless it is already on screen. If the dialog was
 * never set, it throws an uninitialised-property exception for deleteDialog. Unlike the
 * set-default counterpart, it does not check that a record is selected.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.facedialog.ConfirmCancelDialog;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {
   public ShowDeleteDialogAction(SingleFaceManageView view) {
       super(0);
       this.view = view;
   }

   @Override
   public final Object invoke() {
      Dialog deleteDialog = this.view.deleteDialog;
      if (deleteDialog == null) {
          // This call always throws, so the code below runs only when deleteDialog is set.
          Intrinsics.throwUninitializedPropertyAccessException("deleteDialog");
      }

      // The isShowing check keeps repeated taps from calling show again on a dialog that is
      // already visible.
      if (!deleteDialog.isShowing()) {
         ConfirmCancelDialog dialog = this.view.deleteDialog;
         if (dialog != null) {
             dialog.show();
         } else {
             Intrinsics.throwUninitializedPropertyAccessException("deleteDialog");
         }
      }

       return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
