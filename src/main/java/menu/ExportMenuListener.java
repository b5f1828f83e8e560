package menu;

import com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView;

/** The withdrawal form's toolbar entry "records": opens the withdrawal records. */
public final class ExportMenuListener implements Runnable {
    public final ProfitExportActivityView view;

    public ExportMenuListener(ProfitExportActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.presenter.openWithdrawRecord();
    }
}
