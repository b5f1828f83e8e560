/*
 * Handles the user's confirmation to delete the face record currently selected in the manage view.
 * It wraps that record's id in a one-element id list and dismisses the confirmation dialog. It
 * then starts the delete request through DeleteFaceRequestConfig in the hosting activity's
 * lifecycle scope, and finally shows the view's loading dialog.
 */
package app.ralvitix;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;

import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.PostIdArrayBean;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import app.facedialog.ConfirmCancelDialog;
import app.misc.AiPhotoHolder;
import app.utils.CoroutineLauncher;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
   public ConfirmDeleteAction(SingleFaceManageView view, ConfirmCancelDialog dialog) {
       super(0);
       this.view = view;
       this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      SingleFaceManageView manageView = this.view;
      AiCyteLin profile = manageView.cyteLin;
      // Nothing happens when no record is selected. cyteLin is filled by ShowManageDialogAction
      // when a grid item is tapped.
      if (profile != null) {
         Dialog dialog = this.dialog;
         PostIdArrayBean idArrayBean = new PostIdArrayBean();
         // The server takes a list of ids even though only one record is deleted here; for
         // example, id 42 is sent as [42].
         idArrayBean.ids = java.util.Arrays.asList(new Long[]{profile.getId()});
         dialog.dismiss();
         SingleFacePresenter presenter = manageView.presenter;
         presenter.getClass();
         FragmentActivity fragmentActivity = presenter.getFragmentActivity();
         // Without an attached activity no request starts, but the loading dialog below is still
         // shown.
         if (fragmentActivity != null) {
            CoroutineLauncher.launchScoped(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragmentActivity), new DeleteFaceRequestConfig(idArrayBean, presenter));
         }

         manageView.getLazyDialog().show();
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
   public final ConfirmCancelDialog dialog;
}
