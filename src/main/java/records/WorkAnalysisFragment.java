package records;

import base.BaseFragment;

import com.belbera.customizechanger.ui.activity.records.impl.WorkAnalysisView;

import presenter.ActivityPresenter;

/** The records centre's page of the creator's works and their counts. */
public final class WorkAnalysisFragment extends BaseFragment<WorkAnalysisView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new WorkAnalysisPresenter();
    }
}
