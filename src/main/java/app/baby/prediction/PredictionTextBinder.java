package app.baby.prediction;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import app.facedialog.ViewClickListener;
import v3.BabyPreGuideDialog;
import app.net.TaskDispatcher;

import com.base.aicreater.module.baby.impl.BabyPredictionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shows the third guide step anchored to the prediction text.
public final class PredictionTextBinder extends Lambda implements Function0 {
  public final BabyPreGuideDialog fragment;
  public final BabyPredictionView view;

  public PredictionTextBinder(BabyPreGuideDialog babyPreGuideDialog, BabyPredictionView babyPredictionView) {
    super(0);
    this.fragment = babyPreGuideDialog;
    this.view = babyPredictionView;
  }

  @Override
  public final Object invoke() {
    BabyPreGuideDialog babyPreGuideDialog = this.fragment;
    AppCompatTextView appCompatTextView = this.view.getViewBinding().tvPrediction;
    // The anchor is assigned before any checks, so it is replaced even when the dialog is null.
    babyPreGuideDialog.anchorView = appCompatTextView;
    Dialog dialog = babyPreGuideDialog.getDialog();
    if (dialog != null) {
      // When the dialog is null, the content is not swapped but the click listener below is still bound.
      dialog.setContentView(babyPreGuideDialog.getGuideThird().getRoot());
    }
    if (babyPreGuideDialog.anchorView != null) {
      // Posted to the guide content so it runs after the new content view has been set.
      babyPreGuideDialog.getGuideThird().anchor.post(new TaskDispatcher(babyPreGuideDialog, 3, appCompatTextView));
    }
    babyPreGuideDialog.getGuideThird().clickView.setOnClickListener(new ViewClickListener(babyPreGuideDialog, 1));
    return Unit.INSTANCE;
  }
}
