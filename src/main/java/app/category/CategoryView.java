/*
 * MVP view contract for reporting a category error and ending the loading state.
 */
package app.category;

import app.ui.mvp.MvpView;

public interface CategoryView extends MvpView {

    void showError();

    void hideLoading();
}
