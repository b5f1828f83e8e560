package com.belbera.customizechanger.ui.activity.creator;

import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.activity.creator.impl.PortfolioActivityView;
import creator.PortfolioDetailPresenter;

public class PortfolioDetailActivity extends PermissionActivity<PortfolioActivityView> {
    public static final int DEFAULT_POSITION = 0;
    public PortfolioDetailPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        presenter = (presenter == null) ? new PortfolioDetailPresenter() : presenter;
        return presenter;
    }
}
