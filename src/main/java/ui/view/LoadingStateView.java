/*
 * View contract for loading, refreshing and empty states.
 */
package ui.view;

import app.ui.mvp.MvpView;

public interface LoadingStateView extends MvpView {
    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void showEmpty();
}
