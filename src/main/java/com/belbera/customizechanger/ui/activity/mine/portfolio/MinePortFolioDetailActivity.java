/*
 * Activity wrapper over MinePortFolioActivityView that creates one PortfolioPresenter on the first
 * getPresenter call and keeps it in the public presenter field.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import app.permission.PermissionActivity;
import app.portfolio.presenter.PortfolioPresenter;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MinePortFolioActivityView;

public class MinePortFolioDetailActivity extends PermissionActivity<MinePortFolioActivityView> {

    public PortfolioPresenter presenter = null;
    @Override
    public final MvpView getPresenter() {
        // The null check makes every later call return that same instance, unless the field is
        // reassigned from outside.
        if (presenter == null) {
            presenter = new PortfolioPresenter();
        }
        return presenter;
    }
}
