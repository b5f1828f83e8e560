/*
 * Lets a presenter give a view its presenter and host activity.
 */
package app.ui.mvp;

import android.app.Activity;

import ui.PresenterView;

public interface MvpView {

    void setPresenter(PresenterView presenterView);

    void attachActivity(Activity activity);
}
