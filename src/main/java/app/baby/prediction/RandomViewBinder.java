/*
 * Moves the baby guide dialog to its second step. The step anchors to the prediction view's random
 * row, shows the second guide layout and positions it on a posted task. It then binds the click
 * and skip listeners and sets onNextClick to a PredictionTextBinder. The next click therefore
 * moves the guide on to the prediction-text step.
 */
package app.baby.prediction;

import android.app.Dialog;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.base.aicreater.module.baby.impl.BabyPredictionView;

import app.dispatch.SwitchRunnableWithArg;
import v3.BabyPreGuideDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shows the second guide step anchored to the random view and queues the next step.
public final class RandomViewBinder extends Lambda implements Function0 {
  public final BabyPreGuideDialog fragment;
  public final BabyPredictionView view;

  public RandomViewBinder(BabyPreGuideDialog babyPreGuideDialog, BabyPredictionView babyPredictionView) {
    super(0);
    this.fragment = babyPreGuideDialog;
    this.view = babyPredictionView;
  }

  @Override
  public final Object invoke() {
    BabyPreGuideDialog babyPreGuideDialog = this.fragment;
    LinearLayoutCompat linearLayoutCompat = this.view.getViewBinding().random;
    // The anchor is replaced before the dialog null check, so it changes even when no dialog
    // exists.
    babyPreGuideDialog.anchorView = linearLayoutCompat;
    Dialog dialog = babyPreGuideDialog.getDialog();
    if (dialog != null) {
      // When the dialog is null, the content is not swapped, but the listeners and next step are still
      // bound.
      dialog.setContentView(babyPreGuideDialog.getGuideSecond().getRoot());
    }
    // The anchor can still be null here if the binding's random field is null; in that case
    // positioning is skipped.
    if (babyPreGuideDialog.anchorView != null) {
      // Positioning is posted to the anchor view's queue, so it runs after the content swap above.
      babyPreGuideDialog.getGuideSecond().anchor.post(new SwitchRunnableWithArg(babyPreGuideDialog, 8, linearLayoutCompat));
    }
    babyPreGuideDialog.getGuideSecond().clickView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener(babyPreGuideDialog, 2));
    babyPreGuideDialog.getGuideSecond().tvSkip.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener(babyPreGuideDialog, 1));
    BabyPreGuideDialog babyPreGuideDialog2 = this.fragment;
    // This chains the steps: the next click runs the third-step binder, which gets the same dialog
    // and view.
    babyPreGuideDialog2.onNextClick = new PredictionTextBinder(babyPreGuideDialog2, this.view);
    return Unit.INSTANCE;
  }
}
