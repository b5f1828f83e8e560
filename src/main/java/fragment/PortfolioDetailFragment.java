package fragment;

import android.os.Bundle;

import app.mine.MinePortfolioPresenter;
import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

/**
 * The works of one of the user's portfolios (MinePortFolioDetailActivity's page): the arguments carry the
 * portfolio and "portfolio_detail", which its presenter restores.
 */
public final class PortfolioDetailFragment extends PermissionFragment<MinePortFolioAllWpFragmentView> {

    public MinePortfolioPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new MinePortfolioPresenter();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            presenter.restoreState(bundle);
        }
        return presenter;
    }
}
