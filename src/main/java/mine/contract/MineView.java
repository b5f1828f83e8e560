/*
 * View contract for a portfolio screen with empty-state, refresh, load-more and display calls,
 * plus a getter for its MinePortfolio.
 */
package mine.contract;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.MinePortfolio;

public interface MineView extends MvpView {

    void showEmptyState();

    void refreshList();

    void loadMore();

    void showPortfolio();

    MinePortfolio getPortfolio();

}
