package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import app.facedialog.ConfirmCancelDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v3.BabyPreGuideDialog;

/**
 * Click listener shared by several screens (a compiler-merged lambda class); {@link #a} selects the
 * action run for the target {@link #b}. Written with the kinds its callers in the AI screens use.
 */
public final class e_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 1: {
                // Two-button dialog: the right (confirm) button.
                ConfirmCancelDialog dialog = (ConfirmCancelDialog) b;
                dialog.dismiss();
                Function0<Unit> callback = dialog.rightCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                // Baby guide, second page: next goes on to the third page.
                BabyPreGuideDialog dialog = (BabyPreGuideDialog) b;
                Function0<Unit> onNext = dialog.onNextClick;
                if (onNext != null) {
                    onNext.invoke();
                }
                break;
            }
            case 3: {
                // Baby prediction: the "random" gender button.
                BabyPredictionView babyView = (BabyPredictionView) b;
                babyView.presenter.setMode(BabyPredictionPresenter.PredictionMode.Random);
                babyView.updateGenderSelection();
                break;
            }
            default:
                break;
        }
    }
}
