package ve;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.DeletePortfolioDialog;

/**
 * The three texts of the portfolio delete dialog ({@link DeletePortfolioDialog}): 0 ticks or unticks the choice
 * (also delete the portfolio's works), 1 cancels (its owner hears it) and closes, 2 confirms with the choice and
 * closes.
 */
public final class DeletePortfolioClickListener implements View.OnClickListener {
    public final DeletePortfolioDialog dialog;
    public final int which;

    public DeletePortfolioClickListener(DeletePortfolioDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            view.setSelected(!view.isSelected());
            return;
        }
        if (which == 1 && dialog.onCancel != null) {
            dialog.onCancel.invoke();
        } else if (which == 2 && dialog.onConfirm != null) {
            dialog.onConfirm.invoke(dialog.getMTvChoice().isSelected());
        }
        dialog.dismiss();
    }
}
