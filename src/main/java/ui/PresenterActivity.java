/*
 * Activity base that keeps its presenter typed as P; a null argument leaves any earlier presenter
 * in place, and the cast is unchecked.
 */
package ui;

import app.ui.mvp.MvpView;

public abstract class PresenterActivity<P extends MvpView> extends BaseActivity {

    public P presenter;

    @Override
    public final void attachPresenter(MvpView presenter) {
        if (presenter != null) {
            this.presenter = (P) presenter;
        }
    }

}
