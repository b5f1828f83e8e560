/*
 * Contract for objects that expose an MvpView presenter and have attach and detach hooks.
 */
package mvp.base;

import app.ui.mvp.MvpView;

public interface PresenterHolder {

    MvpView getPresenter();

    void onAttach();

    void onDetach();
}
