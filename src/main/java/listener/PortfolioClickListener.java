package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.UploadCreatePortfolioDialog;
import com.belbera.customizechanger.ui.dialog.UploadPortfolioDialog;

/**
 * The buttons of the upload portfolio list: 0 close, 1 add (the dialog that names a new portfolio opens over it),
 * 2 confirm (the list closes; the choice stays in selectedPortfolio, as its listener type declares no call to
 * hand it to).
 */
public final class PortfolioClickListener implements View.OnClickListener {

    public final UploadPortfolioDialog dialog;
    public final int kind;

    public PortfolioClickListener(UploadPortfolioDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                UploadCreatePortfolioDialog create = new UploadCreatePortfolioDialog(dialog.getContext());
                create.portfolios = dialog.portfolios;
                create.show();
                break;
            }
            case 0:
            case 2:
            default:
                dialog.dismiss();
                break;
        }
    }
}
