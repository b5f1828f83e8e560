package app.ralvitix;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.telbelio.TelbeLioManageDialog;

/**
 * List item click handler that remembers the tapped profile on the view and opens the manage
 * dialog.
 */
public final class ShowManageDialogAction extends so.k_2 implements ro.p_2 {
   public ShowManageDialogAction(SingleFaceManageView view) {
      super(2);
      this.view = view;
   }

   @Override
   public final Object k(Object item, Object position) {
      ((Number) position).intValue();
      AiCyteLin profile = (AiCyteLin) item;
      so.j_2.f(profile, "data");
      // Must be set before the dialog opens: the set-default, delete and edit actions all act on
      // cyteLin.
      this.view.cyteLin = profile;
      TelbeLioManageDialog dialog = this.view.mManageDialog;
      if (dialog != null) {
         dialog.show();
      } else {
         so.j_2.l("mManageDialog");
      }

      return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
