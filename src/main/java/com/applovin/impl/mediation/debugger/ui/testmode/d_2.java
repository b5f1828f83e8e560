package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import app.common.ToastUtil;
import app.facedialog.ConfirmCancelDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens (a compiler-merged lambda class); {@link #a} selects the
 * action run for the target {@link #b}. Written with the kinds its callers in the AI screens use.
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 1: {
                // Two-button dialog: the left (cancel) button.
                ConfirmCancelDialog dialog = (ConfirmCancelDialog) b;
                dialog.dismiss();
                Function0<Unit> callback = dialog.leftCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 3: {
                // Baby prediction: the mom picture; picks a picture unless one is still uploading.
                BabyPredictionView babyView = (BabyPredictionView) b;
                babyView.presenter.setDadSelected(false);
                if (babyView.getViewBinding().lottieMomUpload.getVisibility() == View.VISIBLE) {
                    ToastUtil.show(R.string.string_uploading);
                } else {
                    babyView.showImagePermissionDialog();
                }
                break;
            }
            default:
                break;
        }
    }
}
