/*
 * Lets the creator page's presenter push results into the screen: the portfolio header, the
 * portfolio list, the loading indicator and the follow state.
 */
package app.contract;

import com.belbera.customizechanger.bean.AuthorPortfolio;
import com.belbera.customizechanger.bean.Portfolio;

import java.util.List;

import ui.PresenterView;

/**
 * The creator page as its presenter drives it.
 */
public interface CreatorView extends PresenterView.ActivityView {

    void bindAuthorPortfolio(AuthorPortfolio authorPortfolio);

    void showPortfolios(List<Portfolio> portfolios);

    void setLoadingVisible(boolean visible);

    void setFollowed(boolean followed);
}
