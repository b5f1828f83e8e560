package reportmvp;

import com.belbera.customizechanger.ui.activity.report.impl.ReportActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

/** The report screen's leave dialog: confirm drops what was typed and closes the screen; cancel stays on it. */
public final class ConfirmListener implements ConfirmDialog.ConfirmListener {
    public final ReportActivityView view;

    public ConfirmListener(ReportActivityView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.activity.finish();
    }

    @Override
    public void onCancel() {
        view.getConfirmDialog().dismiss();
    }
}
