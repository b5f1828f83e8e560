package records;

import android.view.View;

import com.belbera.customizechanger.ui.activity.records.impl.WorkAnalysisView;

/** The work analysis page's taps: 0 the "by time" tab, 1 the "by views" tab, 2 the reload button. */
public final class WorkAnalysisClickListener implements View.OnClickListener {
    public final WorkAnalysisView view;
    public final int which;

    public WorkAnalysisClickListener(WorkAnalysisView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            view.presenter.sortBy("time");
        } else if (which == 1) {
            view.presenter.sortBy("click");
        } else {
            view.presenter.loadData();
        }
    }
}
