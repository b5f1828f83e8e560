package app.ralvitix;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.utils.CoroutineLauncher;

public final class ConfirmSetDefaultAction extends so.k_2 implements ro.a_2 {
   public ConfirmSetDefaultAction(SingleFaceManageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      SingleFaceManageView manageView = this.view;
      AiCyteLin profile = manageView.cyteLin;
      if (profile != null) {
         SingleFacePresenter presenter = manageView.presenter;
         // Only the profile's id is sent.
         long faceId = profile.getId();
         androidx.fragment.app.q_2 activity = presenter.getFragmentActivity();
         // The request is launched only while the presenter has an activity.
         if (activity != null) {
            CoroutineLauncher.launchScoped(so.b0_2.u0(activity), new SetDefaultFaceRequestConfig(faceId, presenter));
         }

         // The progress dialog stays up until a result handler dismisses it.
         manageView.getLazyDialog().show();
      }

      return go.n_2.a;
   }

   public final SingleFaceManageView view;
}
