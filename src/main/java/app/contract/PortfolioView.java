package app.contract;

import com.belbera.customizechanger.bean.Portfolio;

import app.ui.mvp.MvpView;

/**
 * The portfolio page's presenter as its screen calls it: read the portfolio from the launching intent, then hand
 * it out.
 */
public interface PortfolioView extends MvpView {

    void readPortfolioFromIntent();

    Portfolio getPortfolio();
}
