/*
 * Hosts the create-profile page. It lazily builds one CreateProfilePresenter and feeds it the
 * upload flag and profile batch id from the fragment arguments. It also routes results for request
 * code 8193: success tells the presenter to add the taken photo, and any other result deletes the
 * capture file's Uri.
 */
package app.createprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.createprofile.CreateProfileView;

import app.createprofile.CreateProfileContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.media.store.MediaBean;
import app.misc.AiPhotoHolder;
import app.ui.mvp.MvpView;
import app.base.page.BasePageFragment;

public final class CreateProfileFragment extends BasePageFragment<CreateProfileView> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created on the first getPresenter call and reused afterwards.
     */
    public CreateProfilePresenter params;

    @Override
    public final MvpView getPresenter() {
        if (this.params == null) {
            this.params = new CreateProfilePresenter();
            Unit unit = Unit.INSTANCE;
        }
        CreateProfilePresenter createProfilePresenter = this.params;
        if (createProfilePresenter != null) {
            // The arguments are read again on every call, so uploadFinished and profileId are
            // overwritten each time. With no arguments, both keep their earlier values.
            Bundle arguments = getArguments();
            if (arguments != null) {
                AiCategory category = (AiCategory) arguments.getParcelable("category");
                AiTemplateEntity template = (AiTemplateEntity) arguments.getParcelable("template");
                arguments.getBoolean("isCreate", false);
                createProfilePresenter.uploadFinished = arguments.getBoolean("isNextGoMake", false);
                // A missing profileBatchId key gives the empty default rather than null, so
                // profileId stays non-null.
                String string = arguments.getString("profileBatchId", "");
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(CreateProfi\u2026TRA_PROFILE_BATCH_ID, \"\")");
                createProfilePresenter.profileId = string;
            }
        }
        CreateProfilePresenter createProfilePresenter2 = this.params;
        // This check cannot fail, because params was assigned above when it was null.
        Intrinsics.checkNotNull(createProfilePresenter2);
        return createProfilePresenter2;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // fragmentView must be set before a 8193 result arrives, because its presenter field is
        // read without a null check.
        CreateProfileView createProfileView = (CreateProfileView) this.fragmentView;
        if (requestCode == 8193) {
            // On success only addTakePhoto runs, and the capture file is kept.
            if (resultCode == Activity.RESULT_OK) {
                CreateProfileContract presenter = createProfileView.presenter;
                if (presenter != null) {
                    presenter.addTakePhoto();
                    return;
                }
                return;
            }
            CreateProfileContract presenter2 = createProfileView.presenter;
            if (presenter2 != null) {
                MediaBean mediaBean = presenter2.getCaptureFile();
                // Deletion needs a presenter, a capture MediaBean and its Uri. If any of them is
                // null, nothing is removed.
                Uri uri = mediaBean != null ? mediaBean.uri : null;
                if (uri != null) {
                    Context context = AiPhotoHolder.applicationContext;
                    Context applicationContext = null;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    }
                    // Throws if AiPhotoHolder.applicationContext was never set.
                    Intrinsics.checkNotNull(applicationContext);
                    applicationContext.getContentResolver().delete(uri, null, null);
                }
            }
        }
    }
}
