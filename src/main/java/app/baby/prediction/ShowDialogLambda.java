/*
 * Kotlin no-argument function that shows the prediction dialog for a view. It builds the dialog
 * lazily and keeps it on the view.
 */
package app.baby.prediction;

import androidx.fragment.app.FragmentActivity;

import app.facedialog.BabyPredictionDialog;
import app.facedialog.BaseDialog;

import com.base.aicreater.module.baby.impl.BabyPredictionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily creates the prediction dialog and shows it.
public final class ShowDialogLambda extends Lambda implements Function0 {
  public final BabyPredictionView view;

  public ShowDialogLambda(BabyPredictionView babyPredictionView) {
    super(0);
    this.view = babyPredictionView;
  }

  @Override
  public final Object invoke() {
    BabyPredictionView babyPredictionView = this.view;
    // The dialog is built only once per view, from the host activity. Later calls reuse the stored
    // instance.
    if (babyPredictionView.dialogHelper == null) {
      FragmentActivity activity = babyPredictionView.requireActivity();
      babyPredictionView.dialogHelper = new BabyPredictionDialog(activity);
    }
    BaseDialog dialog = babyPredictionView.dialogHelper;
    // This check guards the stored dialog field before show is called.
    if (dialog != null) {
      dialog.show();
    }
    return Unit.INSTANCE;
  }
}
