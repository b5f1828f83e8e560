package app.ralvitix;

import com.base.aicreater.R;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.toast.ToastUtils;

public final class DismissProgressOnResultHandler extends so.k_2 implements ro.l_2 {
   public DismissProgressOnResultHandler(SingleFaceManageView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean err = (Boolean) value;
      so.j_2.e(err, "err");
      // The toast appears only for a true flag, but the progress dialog is dismissed either way.
      if (err.booleanValue()) {
         ToastUtils.show(R.string.string_network_error);
      }

      this.view.getLazyDialog().dismiss();
      return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
