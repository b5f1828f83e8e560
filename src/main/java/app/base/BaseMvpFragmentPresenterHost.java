/*
 * Makes the fragment its own presenter holder, so the view built in onCreateView lands, typed as
 * V, in fragmentView; null views and activity attachment are ignored.
 */
package app.base;

import android.app.Activity;

import ui.PresenterView;

import app.ui.mvp.MvpView;

public abstract class BaseMvpFragmentPresenterHost<V extends PresenterView.FragmentView> extends BaseMvpFragment implements MvpView {
    public V fragmentView;

    @Override
    public final void attachActivity(Activity activity) {
    }

    @Override
    public final void setPresenter(PresenterView presenter) {
        if (presenter != null) {
            fragmentView = (V) presenter;
        }
    }
}
