/*
 * Hosts the settings screen. It holds one SettingPresenter, created lazily by
 * SettingPresenterFactory and returned from getPresenter. On each resume it passes the current
 * login state to the presenter's view before the base onResume runs.
 */
package com.belbera.customizechanger.ui.activity.setting;

import app.common.AccountManager;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;
import app.alnetix.view.AlneTixView;

import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;

import kotlin.Lazy;

import settings.SettingPresenter;

import kotlin.LazyKt;

public final class SettingActivity extends PermissionActivity<SettingView> {
    public final Lazy presenterLazy = LazyKt.lazy(SettingPresenterFactory.INSTANCE);

    @Override
    public final void onResume() {
        // Reading the lazy value here creates the presenter if getPresenter has not done so
        // already.
        AlneTixView settingView = ((SettingPresenter) this.presenterLazy.getValue()).mPresenterView;
        AccountManager.getInstance();
        // The login state is read on every resume, so a login or logout made elsewhere is shown
        // when the user returns.
        settingView.setActive(AccountManager.isLoggedIn());
        super.onResume();
    }

    @Override
    public final MvpView getPresenter() {
        return (SettingPresenter) this.presenterLazy.getValue();
    }
}
