package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;
import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import account.login.LoginManager;
import app.facedialog.ConfirmCancelDialog;
import dialogs.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v3.BabyPreGuideDialog;

/** Dispatches a click to the handler selected by {@code kind}, acting on {@code target}. */
public final class RightButtonAndGoogleLoginClickListener implements View.OnClickListener {

    /** Selects the branch in onClick; values not listed fall to the default branch. */
    public final int kind;
    /** Each branch casts this to its own type, so a mismatch with kind throws ClassCastException. */
    public final Object target;

    public RightButtonAndGoogleLoginClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Right button: the dialog closes before the right action runs.
                ConfirmCancelDialog dialog = (ConfirmCancelDialog) target;
                dialog.dismiss();
                Function0<Unit> rightCallback = dialog.rightCallback;
                if (rightCallback != null) {
                    rightCallback.invoke();
                }
                break;
            }
            case 2: {
                // The guide's primary button moves on to the next step.
                Function0<Unit> onNextClick = ((BabyPreGuideDialog) target).onNextClick;
                if (onNextClick != null) {
                    onNextClick.invoke();
                }
                break;
            }
            case 3: {
                BabyPredictionView babyView = (BabyPredictionView) target;
                // The mode is set before the selection is redrawn, so the redraw shows Random.
                babyView.presenter.setMode(BabyPredictionPresenter.PredictionMode.Random);
                babyView.updateGenderSelection();
                break;
            }
            case 4:
                ((CreateProfileView) target).presenter.submitProfile();
                break;
            case 5: {
                // Manage: the rows and the buttons switch to edit mode.
                MultiFaceManageView manageView = (MultiFaceManageView) target;
                manageView.setEditMode(true);
                manageView.applyEditState(true);
                break;
            }
            case 6:
                ((LoginActivityView) target).startLogin(LoginManager.LoginProvider.GOOGLE);
                break;
            case 7: {
                SettingView settingView = (SettingView) target;
                ((ConfirmDialog) settingView.logoutDialog.getValue()).show();
                break;
            }
            default:
                ((CustomizeFragmentView) target).presenter.openAutomaticWallpaper();
                break;
        }
    }
}
