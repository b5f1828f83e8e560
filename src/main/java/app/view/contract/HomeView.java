/*
 * The contract a home screen implements: network and login checks, loading, empty and error
 * states, refresh status, permission checks with a request code, and back handling.
 */
package app.view.contract;

import app.ui.mvp.MvpView;

public interface HomeView extends MvpView {
    boolean hasNetwork();

    void onRefreshComplete();

    void showError();

    void showToast(String message);

    void showRetry();

    boolean isLoggedIn();

    void refreshData();

    boolean checkPermissions(String permission,
                             int code, String... perms);

    void dismissDialog();

    boolean isEmpty();

    void showLoading();

    void hideLoading();

    boolean isRefreshing();

    String getCurrentTitle();

    void showEmpty();

    void onBackPressed();
}
