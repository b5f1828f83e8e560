/*
 * Item-click listener for the record grid. It receives the tapped AiCyteLin and its position,
 * stores the record as the view's current cyteLin, and opens the manage dialog. If the view's
 * manageDialog is unset, it throws an uninitialised-property exception.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.telbelio.TelbeLioManageDialog;

public final class ShowManageDialogAction extends Lambda implements Function2 {
   public ShowManageDialogAction(SingleFaceManageView view) {
      super(2);
      this.view = view;
   }

   @Override
   public final Object invoke(Object item, Object position) {
      ((Number) position).intValue();
      AiCyteLin profile = (AiCyteLin) item;
      // A null item fails this check before cyteLin is changed.
      Intrinsics.checkNotNullParameter(profile, "data");
      // Must be set before the dialog opens: the set-default, delete and edit actions all act on
      // cyteLin.
      this.view.cyteLin = profile;
      TelbeLioManageDialog dialog = this.view.manageDialog;
      if (dialog != null) {
         dialog.show();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mManageDialog");
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
