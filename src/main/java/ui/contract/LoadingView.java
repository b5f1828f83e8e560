package ui.contract;

import app.ui.mvp.MvpView;

/**
 * Loading is shown and dismissed as a dialog; onStart belongs to this contract.
 */
public interface LoadingView extends MvpView {
    void showLoadingDialog();

    void dismissDialog();

    void onStart();

    /** The portfolio list's presenter (MinePortFolioView): load the list, delete the chosen portfolio, drop requests. */
    void loadData();

    void deletePortfolio();

    void release();
}
