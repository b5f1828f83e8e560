/*
 * Handles the user's confirmation to make the selected face record the default. It reads the id of
 * the view's current cyteLin, starts the set-default request through SetDefaultFaceRequestConfig
 * in the activity's lifecycle scope, and then shows the loading dialog. Unlike the delete
 * confirmation, it does not dismiss a dialog itself.
 */
package app.ralvitix;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.utils.CoroutineLauncher;

public final class ConfirmSetDefaultAction extends Lambda implements Function0 {
   public ConfirmSetDefaultAction(SingleFaceManageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      SingleFaceManageView manageView = this.view;
      AiCyteLin profile = manageView.cyteLin;
      // When no record is selected, no request is sent and no loading dialog appears.
      if (profile != null) {
         SingleFacePresenter presenter = manageView.presenter;
         long faceId = profile.getId();
         FragmentActivity activity = presenter.getFragmentActivity();
         if (activity != null) {
            CoroutineLauncher.launchScoped(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), new SetDefaultFaceRequestConfig(faceId, presenter));
         }

         manageView.getLazyDialog().show();
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
