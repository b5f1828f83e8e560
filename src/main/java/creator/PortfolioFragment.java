/*
 * Holds the portfolio passed to the host activity under the key "portfolio"; getPortfolio returns
 * null until readPortfolioFromIntent has run.
 */
package creator;

import app.contract.PortfolioView;
import app.ui.mvp.AbstractMvpView;

import com.belbera.customizechanger.bean.Portfolio;

public final class PortfolioFragment extends AbstractMvpView<ui.PresenterView> implements PortfolioView {

	public Portfolio portfolio = null;

	@Override
	public final void readPortfolioFromIntent() {
		portfolio = (Portfolio) mActivity.getIntent().getParcelableExtra("portfolio");
	}

	@Override
	public final Portfolio getPortfolio() {
		return portfolio;
	}

}
