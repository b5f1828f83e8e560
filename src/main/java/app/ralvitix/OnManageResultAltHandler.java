/*
 * Reacts to the Boolean outcome of a manage operation. On true it reloads the face records through
 * the presenter and shows the loading dialog. In both cases it closes the manage dialog, and
 * throws an uninitialised-property exception if the view's manageDialog was never set.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.telbelio.TelbeLioManageDialog;

public final class OnManageResultAltHandler extends Lambda implements Function1 {
   public OnManageResultAltHandler(SingleFaceManageView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean success = (Boolean) value;
      Intrinsics.checkNotNullExpressionValue(success, "success");
      if (success.booleanValue()) {
         // refreshFaceRecords starts nothing without an activity, but the loading dialog is still
         // shown.
         this.view.presenter.refreshFaceRecords();
         this.view.getLazyDialog().show();
      }

      TelbeLioManageDialog dialog = this.view.manageDialog;
      if (dialog != null) {
         dialog.dismiss();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mManageDialog");
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
