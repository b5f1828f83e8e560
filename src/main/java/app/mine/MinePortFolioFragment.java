package app.mine;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;

/** Host of the Me tab's "My works" page: its view is MinePortFolioView (the user's portfolios), its presenter PortfolioListPresenter. */
public class MinePortFolioFragment extends PermissionFragment<MinePortFolioView> {

    public PortfolioListPresenter presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new PortfolioListPresenter();
        }
        return this.presenter;
    }
}
