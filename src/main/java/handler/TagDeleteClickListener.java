package handler;

import android.view.View;

import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import com.belbera.customizechanger.ui.dialog.UploadPortfolioDialog;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import app.ui.toast.ToastSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The row taps of the upload portfolio list: built with the row's view holder it is the row's delete button (the
 * portfolio is deleted on the server, then leaves the list; a deleted choice falls back to "no portfolio"); built
 * with the list's adapter it is a tap on the row, which becomes the choice (an open delete button closes).
 */
public final class TagDeleteClickListener implements View.OnClickListener {

    public final UploadPortfolioDialog.PortfolioAdapter.PortfolioViewHolder holder;
    public final UploadPortfolioDialog.PortfolioAdapter adapter;
    public final int position;

    public TagDeleteClickListener(UploadPortfolioDialog.PortfolioAdapter.PortfolioViewHolder holder, int position) {
        this.holder = holder;
        this.adapter = null;
        this.position = position;
    }

    public TagDeleteClickListener(UploadPortfolioDialog.PortfolioAdapter adapter, int position) {
        this.holder = null;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            UploadPortfolioDialog dialog = adapter.getDialog();
            dialog.resetDeleteState();
            dialog.selectedPortfolio = dialog.portfolios.get(position);
            adapter.notifyDataSetChanged();
            return;
        }
        UploadPortfolioDialog.PortfolioAdapter owner = (UploadPortfolioDialog.PortfolioAdapter) holder.getBindingAdapter();
        if (owner == null) {
            return;
        }
        UploadPortfolioDialog dialog = owner.getDialog();
        UploadPortfolioBean portfolio = dialog.portfolios.get(position);
        PortFolioDelAndCancelCheck body = new PortFolioDelAndCancelCheck();
        body.setId(portfolio.getId());
        ApiServiceProvider.getApiService().deletePortfolio(body)
                .flatMap(new LoginChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dialog.selectedIndex = -1;
                        dialog.portfolios.remove(portfolio);
                        if (dialog.selectedPortfolio == portfolio) {
                            dialog.selectedPortfolio = dialog.portfolios.get(0);
                        }
                        owner.notifyDataSetChanged();
                    }
                });
    }
}
