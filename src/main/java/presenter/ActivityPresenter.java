package presenter;

import app.ui.mvp.AbstractMvpView;

/**
 * The other version's presenter: W's {@link AbstractMvpView} (the host as {@code activity}, the view it drives as
 * {@code view}) under the name that the other version's screens use. {@code base.BaseActivity} and
 * {@code base.BaseFragment} hand it its view and host.
 */
public abstract class ActivityPresenter<V> extends AbstractMvpView<V> {
}
