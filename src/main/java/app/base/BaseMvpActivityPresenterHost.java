/*
 * Makes the activity its own presenter holder, so the view created in onCreate reaches
 * setPresenter and is kept, typed as V, in activityView.
 */
package app.base;

import android.app.Activity;

import ui.PresenterView;

import app.ui.mvp.MvpView;

public abstract class BaseMvpActivityPresenterHost<V extends PresenterView.ActivityView> extends BaseMvpActivity<V> implements MvpView {
    public V activityView;

    @Override
    public final void attachActivity(Activity activity) {
    }

    @Override
    public final void setPresenter(PresenterView presenter) {
        // A null view leaves activityView unchanged.
        if (presenter != null) {
            activityView = (V) presenter;
        }
    }

    @Override
    public final void showContent() {
    }
}
