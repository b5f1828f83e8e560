package settings;

import account.login.LoginManager;

import app.ui.toast.ToastSubscriber;

/**
 * Result of the server logout started from the settings screen: once the server has taken it,
 * the local account is cleared and the logged-in rows are hidden; a failure keeps the login.
 */
public final class LogoutCallback extends ToastSubscriber<Void> {
    public final SettingPresenter presenter;

    public LogoutCallback(SettingPresenter presenter) {
        this.presenter = presenter;
        this.context = presenter.mActivity;
    }

    @Override
    public final void onNext(Void result) {
        LoginManager.logout();
        presenter.mPresenterView.hideLoading();
        presenter.mPresenterView.setActive(false);
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        presenter.mPresenterView.hideLoading();
    }
}
