package createfolder;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

/** The folder form's leave dialog: confirm drops the typed texts and closes the form; cancel stays on it. */
public final class ExitConfirmListener implements ConfirmDialog.ConfirmListener {
    public final ConfirmDialog dialog;
    public final CreateFavoritesActivityView view;

    public ExitConfirmListener(ConfirmDialog dialog, CreateFavoritesActivityView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.presenter.setSubmitEnabled(false);
        view.activity.finish();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
