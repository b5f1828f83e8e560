package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.UploadCreatePortfolioDialog;

/**
 * The taps of UploadCreatePortfolioDialog: 0 cancel, 1 save. Both close the dialog, as W's CreatePortfolioDialog
 * does (its listener type declares no call to hand the name to).
 */
public final class CreatePortfolioClickListener implements View.OnClickListener {
    private final UploadCreatePortfolioDialog dialog;
    private final int which;

    public CreatePortfolioClickListener(UploadCreatePortfolioDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
