/*
 * Receives the result of the portfolio request: on success it ends loading and replaces the
 * presenter's items with the returned list, and on error it clears them.
 */
package app.author;

import app.ui.toast.ToastSubscriber;

import java.util.List;

public final class PortfolioObserver extends ToastSubscriber {
    public final PortfolioPresenter presenter;

    @Override
    public void onNext(Object o) {
        List result = (List) o;
        System.currentTimeMillis();
        presenter.mPresenterView.setLoading(false);
        // Clears the list and then adds the result, so the old items are replaced rather than
        // appended.
        presenter.items.clear();
        presenter.items.addAll(result);
        presenter.mPresenterView.setWallpapers(result);
    }

    @Override
    public void onError(Throwable e) {
        System.currentTimeMillis();
        presenter.clearItems();
    }

    public PortfolioObserver(PortfolioPresenter presenter) {
        this.presenter = presenter;
    }
}
