/*
 * Opens the profile-editing flow for the selected face record. It needs a selected record, a
 * non-null profile batch id and an installed AiPhotoHolder.launcher; if any of these is missing,
 * it does nothing. When the purchasing flag is off and the router reports the AI VIP feature
 * closed, it sends the user to subscribe or log in, with a bundle naming this page. Otherwise it
 * starts CreateProfileActivity with the record's batch id and isNextGoMake set to false.
 */
package app.ralvitix;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import aiphoto.AiPhotoLauncher;
import app.misc.AiPhotoHolder;
import app.nav.AppRouter;

public final class OpenCreateProfileAction extends Lambda implements Function0 {
   public OpenCreateProfileAction(SingleFaceManageView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      AiCyteLin profile = this.view.cyteLin;
      if (profile != null) {
         String profileBatchId = profile.getProfileBatchId();
         if (profileBatchId != null) {
            SingleFaceManageView manageView = this.view;
            AiPhotoLauncher launcher = AiPhotoHolder.launcher;
            if (launcher != null) {
               // Without an active purchase or an open AI VIP feature, the user is sent to subscribe first.
               if (!SubscriptionChecker.purchasing) {
                  // The cast requires the installed launcher to be an AppRouter; any other
                  // implementation throws ClassCastException here.
                  AppRouter router = (AppRouter) launcher;
                  if (!router.isAiVipOpen()) {
                     FragmentActivity activity = manageView.requireActivity();
                     Bundle bundle = new Bundle();
                     bundle.putString("from_page", "page_face_record_manage");
                     bundle.putBoolean("intent_is_toast", true);
                     Unit unit = Unit.INSTANCE;
                     router.openSubscribeOrLogin(activity, bundle);
                     // Returning here means CreateProfileActivity is not started on this path.
                     return Unit.INSTANCE;
                  }
               }

               // requireActivity throws IllegalStateException when the fragment is not attached to
               // an activity.
               FragmentActivity activity = manageView.requireActivity();
               Intrinsics.checkNotNull(activity);
               Bundle extras = new Bundle();
               extras.putBoolean("isNextGoMake", false);
               extras.putString("profileBatchId", profileBatchId);
               Unit unit = Unit.INSTANCE;
               CreateProfileActivity.Launcher.start(activity, extras);
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
