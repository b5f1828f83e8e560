/*
 * A portfolio detail screen built on the permission base activity. Its presenter is one
 * PortfolioFragment, made on the first request and returned on every later call.
 */
package com.belbera.customizechanger.ui.activity.creator;

import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.activity.creator.impl.PortfolioActivityView;
import creator.PortfolioFragment;

public class PortfolioDetailActivity extends PermissionActivity<PortfolioActivityView> {
    public static final int DEFAULT_POSITION = 0;
    public PortfolioFragment presenter = null;

    @Override
    public final MvpView getPresenter() {
        presenter = (presenter == null) ? new PortfolioFragment() : presenter;
        return presenter;
    }
}
