package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import account.login.LoginManager;
import alnetix.WheelPickerDialog;
import app.common.ToastUtil;
import app.facedialog.ConfirmCancelDialog;
import app.gallery3.OnlineMediaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dispatches a click to the handler selected by {@code kind}, acting on {@code target}. */
public final class LeftButtonAndFacebookLoginClickListener implements View.OnClickListener {

    /** Selects the branch in onClick; values not listed fall to the default branch. */
    public final int kind;
    /** Each branch casts this to its own type, so a mismatch with kind throws ClassCastException. */
    public final Object target;

    public LeftButtonAndFacebookLoginClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Left button: the dialog closes before the left action runs.
                ConfirmCancelDialog dialog = (ConfirmCancelDialog) target;
                dialog.dismiss();
                Function0<Unit> leftCallback = dialog.leftCallback;
                if (leftCallback != null) {
                    leftCallback.invoke();
                }
                break;
            }
            case 3: {
                // The mom slot is marked selected; the picker stays closed while a mom photo is
                // still uploading.
                BabyPredictionView babyView = (BabyPredictionView) target;
                babyView.presenter.setDadSelected(false);
                if (babyView.getViewBinding().lottieMomUpload.getVisibility() == View.VISIBLE) {
                    ToastUtil.show(R.string.string_uploading);
                } else {
                    babyView.showImagePermissionDialog();
                }
                break;
            }
            case 5: {
                // Reload: the network error group is hidden before the list loads again.
                OnlineMediaFragment fragment = (OnlineMediaFragment) target;
                fragment.networkGroup.setVisibility(View.GONE);
                fragment.loadData();
                break;
            }
            case 6: {
                // Confirm: the picked position is stored under the key onCreate reads it back from,
                // then handed to the dialog's listener.
                WheelPickerDialog dialog = (WheelPickerDialog) target;
                dialog.selectedIndex = dialog.wheelView.getCurrentItem();
                if (dialog.isWallpaper) {
                    MWSharedPrefs.getInstance(dialog.getContext()).putInt2(dialog.selectedIndex, "ky_walpr_il");
                } else {
                    MWSharedPrefs.getInstance(dialog.getContext()).putInt2(dialog.selectedIndex, "ky_lk_sn_il");
                }
                dialog.listener.onPick(dialog.selectedIndex);
                dialog.dismiss();
                break;
            }
            case 7:
                ((LoginActivityView) target).startLogin(LoginManager.LoginProvider.FACEBOOK);
                break;
            case 8: {
                SettingView settingView = (SettingView) target;
                ((CancelAccountDialog) settingView.cancelAccountDialog.getValue()).show();
                break;
            }
            default:
                ((CustomizeFragmentView) target).presenter.onBlurryClick();
                break;
        }
    }
}
