package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.base.aicreater.widget.AppToolbar;
import com.base.telrevo.bean.AiCartoonTask;

import app.dialog.UploadWaitingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v3.BabyPreGuideDialog;

/**
 * Click listener shared by several screens (a compiler-merged lambda class); {@link #a} selects the
 * action run for the target {@link #b}. Written with the kinds its callers in the AI screens use.
 */
public final class f_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 1: {
                // Baby guide, second page: skip closes the guide.
                BabyPreGuideDialog dialog = (BabyPreGuideDialog) b;
                dialog.dismissAllowingStateLoss();
                Function0<Unit> onSkip = dialog.onSkipClick;
                if (onSkip != null) {
                    onSkip.invoke();
                }
                break;
            }
            case 2: {
                // Baby prediction: the boy button.
                BabyPredictionView babyView = (BabyPredictionView) b;
                babyView.presenter.setMode(BabyPredictionPresenter.PredictionMode.Boy);
                babyView.updateGenderSelection();
                break;
            }
            case 3: {
                // Cartoon result: download the selected style's cartoon, once one is made.
                CartoonCreateView cartoonView = (CartoonCreateView) b;
                AiCartoonTask task = cartoonView.presenter.getSelectedTask();
                if (!cartoonView.getBinding().download.isEnabled() || task == null || task.result == null) {
                    break;
                }
                if (cartoonView.helper == null) {
                    cartoonView.helper = new UploadWaitingDialog(cartoonView.activity);
                }
                cartoonView.helper.show();
                cartoonView.presenter.download(task);
                break;
            }
            case 5: {
                // Toolbar back: the screen's own action, else the screen closes.
                AppToolbar toolbar = (AppToolbar) b;
                Function0<Unit> onBack = toolbar.onBackClickListener;
                if (onBack != null) {
                    onBack.invoke();
                } else {
                    Context context = toolbar.getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
