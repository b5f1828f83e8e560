package app.contract;

import com.belbera.customizechanger.bean.AuthorBean;

import app.ui.mvp.MvpView;

/**
 * The creator page's presenter as its screen calls it: the creator, the login check, portfolios and follow.
 */
public interface CreatorContract extends MvpView {

    void openLoginPage();

    AuthorBean getCreator();

    boolean isLoggedIn();

    void loadPortfolio();

    void updateFollow(boolean follow);

    void observeFollowStatus();

    void onPageVisible();
}
