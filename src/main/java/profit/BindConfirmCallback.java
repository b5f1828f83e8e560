package profit;

import com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

/** The receiving account form's "give up the changes?" dialog: give up closes the form, cancel stays. */
public final class BindConfirmCallback implements ConfirmDialog.ConfirmListener {
    public final BindRecAccActivityView view;

    public BindConfirmCallback(BindRecAccActivityView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.confirmDialog.dismiss();
        view.activity.finish();
    }

    @Override
    public void onCancel() {
        view.confirmDialog.dismiss();
    }
}
