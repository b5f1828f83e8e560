package app.wallpaper.view;

import com.belbera.customizechanger.bean.AuthorBean;

import app.ads2.AdController;
import app.ui.mvp.MvpView;

/**
 * Author screen contract. Implementations must also satisfy AdController, so ad handling is part
 * of the view.
 */
public interface AuthorView extends MvpView {
    void showProgress();
    void hideProgress();
    /** Loads again from the first page (the reload of CreatorPageAndKeyboardHideClickListener kind 7): the same load as hideProgress. */
    default void refresh() {
        hideProgress();
    }
    void showEmpty();

    int getPosition();
    AuthorBean getAuthor();
}
