/*
 * Activity contract for the portfolio step of an upload: showing a portfolio, an error, a loading
 * state, and refresh.
 */
package app.upload2;

import com.belbera.customizechanger.bean.UploadPortfolioBean;

import ui.PresenterView;

public interface UploadPortfolioView extends PresenterView.ActivityView {

    void showPortfolio(UploadPortfolioBean portfolio);

    void showError(String errMsg);

    void onRefresh();

    void showLoading();

}
