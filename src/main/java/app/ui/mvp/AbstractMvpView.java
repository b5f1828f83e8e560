/*
 * Base view that holds the host activity and a typed presenter view for subclasses. attachActivity
 * and setPresenter fill the fields; getFragmentActivity narrows the host when it is a
 * FragmentActivity.
 */
package app.ui.mvp;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import ui.PresenterView;

public abstract class AbstractMvpView<V> implements MvpView {

    // Subclasses read the host and the presenter view under both names.
    public Activity mActivity, activity;
    public V mPresenterView, view;

    /**
     * Returns null before attachActivity runs, or when the host is a plain Activity.
     */
    public final FragmentActivity getFragmentActivity() {
        if (mActivity instanceof FragmentActivity)
            return (FragmentActivity) mActivity;
        return null;
    }

    @Override
    public final void attachActivity(Activity activity) {
        // Both fields always point to the same activity.
        mActivity = this.activity = activity;
    }

    @Override
    public final void setPresenter(PresenterView presenterView) {
        // A null presenter is ignored, so the earlier presenter stays in place.
        if (presenterView != null) {
            // The cast is unchecked, so a presenter of the wrong type fails only where a subclass
            // uses it as V.
            mPresenterView = view = (V) presenterView;
        }
    }
}
