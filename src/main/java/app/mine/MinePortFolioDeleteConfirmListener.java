/*
 * Confirms deletion of a portfolio. The constructor records the portfolio on the view as its
 * chosen item. The action button dismisses the message dialog, shows a loading dialog when an
 * activity is attached, and then asks the presenter to delete.
 */
package app.mine;

import android.app.Dialog;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;

import dialogs.MessageDialog;
import dialogs.LoadingMessageDialog;

public final class MinePortFolioDeleteConfirmListener implements MessageDialog.MessageListener {

    public final MinePortFolioView view;

    public MinePortFolioDeleteConfirmListener(MinePortFolioView view, MinePortfolio portfolio) {
        this.view = view;
        // The portfolio is stored on the view at construction, not on click, so creating this
        // listener already changes the view's chosen portfolio.
        view.chosen = portfolio;
    }

    @Override
    public void onAction() {
        Dialog dialog = view.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (view.getActivityOrNull() != null) {
            // The loading dialog is created once and reused on later deletions.
            if (view.loadingDialog == null) {
                view.loadingDialog = new LoadingMessageDialog(view.getActivityOrNull());
            }
            view.loadingDialog.setMessage(view.getActivityOrNull().getString(R.string.setting));
            view.loadingDialog.show();
        }
        // The delete request is sent even with no activity attached; only the loading dialog is
        // skipped.
        view.presenter.deletePortfolio();
    }
}
