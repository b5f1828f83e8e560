package records;

import base.BaseFragment;

import com.belbera.customizechanger.ui.activity.records.impl.AccountOverviewView;

import presenter.ActivityPresenter;

/** The records centre's page of the creator's totals. */
public final class AccountOverviewFragment extends BaseFragment<AccountOverviewView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new AccountOverviewPresenter();
    }
}
