/*
 * The view drives this presenter through shared fields: loadData fills its adapter's items,
 * deletePortfolio reads the portfolio the view stored in chosen, and both dialog methods act on
 * its loadingDialog. Each start of the page reloads the list. A delete that succeeds starts a
 * fresh load rather than removing the row locally. release cancels both requests.
 */
package app.mine;

import android.view.View;

import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.ListTask;
import app.wallpaper.task.DeletePortfolioTask;

import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.bean.ResultUploadPortfolioBean;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;

import java.util.ArrayList;

import ui.contract.LoadingView;

/**
 * The user's portfolios for MinePortFolioView: loads them from the server (ListTask 0) into the view's list,
 * shows the reload line when that fails, and deletes the portfolio the user confirmed (DeletePortfolioTask).
 */
public final class PortfolioListPresenter extends AbstractMvpView<MinePortFolioView> implements LoadingView {
    public final ListTask listRequest = new ListTask(0);
    public final DeletePortfolioTask deleteRequest = new DeletePortfolioTask();

    @Override
    public void loadData() {
        listRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                // Each server bean becomes a MinePortfolio carrying only id, name and audit
                // status, in the order the server sent them.
                ArrayList<MinePortfolio> items = new ArrayList<>();
                for (UploadPortfolioBean bean : ((ResultUploadPortfolioBean) data).getData()) {
                    MinePortfolio portfolio = new MinePortfolio();
                    portfolio.setId(bean.getId());
                    portfolio.setName(bean.getName());
                    portfolio.setAuditStatus(bean.getAuditStatus());
                    items.add(portfolio);
                }
                // The adapter's list is replaced whole, and notifyDataSetChanged redraws every
                // row.
                mPresenterView.adapter.items = items;
                mPresenterView.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first; then the reload line appears so the
                // user can retry.
                super.onError(e);
                mPresenterView.mGroupNetwork.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void deletePortfolio() {
        // The view must set chosen before this runs; a null chosen throws here.
        MinePortfolio portfolio = mPresenterView.chosen;
        // setParams takes an int, so the id is cast.
        deleteRequest.setParams((int) portfolio.getId());
        deleteRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                // On success the dialog closes and loadData fetches the list again.
                dismissDialog();
                loadData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the dialog closes; the list stays as it was.
                dismissDialog();
            }
        });
    }

    @Override
    public void release() {
        // Both requests are cancelled, whichever of them is running.
        listRequest.cancel();
        deleteRequest.cancel();
    }

    @Override
    public void showLoadingDialog() {
        if (mPresenterView.loadingDialog != null) {
            mPresenterView.loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        // The isShowing check means a dialog that is already hidden is left alone.
        if (mPresenterView.loadingDialog != null && mPresenterView.loadingDialog.isShowing()) {
            mPresenterView.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        loadData();
    }
}
