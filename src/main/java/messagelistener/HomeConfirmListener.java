package messagelistener;

import com.belbera.customizechanger.ui.activity.message.impl.MessageHomeActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

/** The message center's "mark all read" dialog: confirm marks every message read; cancel closes the dialog. */
public final class HomeConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MessageHomeActivityView view;

    public HomeConfirmListener(MessageHomeActivityView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.presenter.readAll();
    }

    @Override
    public void onCancel() {
        view.confirmDialog.dismiss();
    }
}
