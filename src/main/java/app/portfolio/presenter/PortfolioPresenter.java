/*
 * Presenter for one of the user's portfolios, read from the activity intent's "portfolio"
 * parcelable. It holds two reusable tasks and reports each outcome to the ManageEditView.
 * showEmptyState runs the delete task and reports through setSelectAll. showPortfolio runs the
 * other task with the "pending" type and reports through setEditMode. Each reports true on success
 * and false on error, and loadMore cancels both tasks.
 */
package app.portfolio.presenter;

import app.ui.mvp.AbstractMvpView;

import app.wallpaper.task.CacheClearTask;

import app.wallpaper.task.DeletePortfolioTask;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.MinePortfolio;

import mine.contract.ManageEditView;

import mine.contract.MineView;

public final class PortfolioPresenter extends AbstractMvpView<ManageEditView> implements MineView {
    // Removing deletes the portfolio (DeletePortfolioTask); making it private cancels its review (CacheClearTask, id and type).
    public DeletePortfolioTask deleteRequest = new DeletePortfolioTask();
    /**
     * Null until refreshList reads the intent. While it is null, showEmptyState and showPortfolio
     * start no task and do not notify the view.
     */
    public MinePortfolio portfolio = null;
    public CacheClearTask pendingRequest = new CacheClearTask();

    @Override
    public final void refreshList() {
        // Call this before the two task methods, since they act only on this field.
        this.portfolio = (MinePortfolio) this.mActivity.getIntent().getParcelableExtra("portfolio");
    }

    @Override
    public final void loadMore() {
        this.deleteRequest.cancel();
        this.pendingRequest.cancel();
    }

    @Override
    public final MinePortfolio getPortfolio() {
        return this.portfolio;
    }

    @Override
    public final void showEmptyState() {
        MinePortfolio minePortfolio = this.portfolio;
        if (minePortfolio != null) {
            this.deleteRequest.setParams((int) minePortfolio.getId()); // the tasks read the id as an Integer
            // The result carries no value; the view only learns whether onNext or onError ran.
            this.deleteRequest.execute(new ToastSubscriber() {
                @Override
                public final void onError(Throwable error) {
                    PortfolioPresenter.this.mPresenterView.setSelectAll(false);
                }

                @Override
                public final void onNext(Object value) {
                    Void result = (Void) value;
                    PortfolioPresenter.this.mPresenterView.setSelectAll(true);
                }
            });
        }
    }

    @Override
    public final void showPortfolio() {
        MinePortfolio minePortfolio = this.portfolio;
        if (minePortfolio != null) {
            this.pendingRequest.setParams((int) minePortfolio.getId(), "pending");
            this.pendingRequest.execute(new ToastSubscriber() {
                @Override
                public final void onError(Throwable error) {
                    PortfolioPresenter.this.mPresenterView.setEditMode(false);
                }

                @Override
                public final void onNext(Object value) {
                    Void result = (Void) value;
                    PortfolioPresenter.this.mPresenterView.setEditMode(true);
                }
            });
        }
    }
}
