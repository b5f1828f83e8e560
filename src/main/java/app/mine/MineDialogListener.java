/*
 * Handles both buttons of a confirm dialog for the mine fragment view. Each button dismisses the
 * view's loading dialog if there is one, and cancel then also asks the presenter to hide the
 * keyboard.
 */
package app.mine;

import android.app.Dialog;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

import dialogs.ConfirmDialog;

public final class MineDialogListener implements ConfirmDialog.ConfirmListener {

    public final MineFragmentView view;

    public MineDialogListener(MineFragmentView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        Dialog dialog = view.loadingDialog;
        // The null check covers a loading dialog that was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        Dialog dialog = view.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // This runs only on cancel and always after the dismissal.
        view.presenter.hideKeyboard();
    }
}
