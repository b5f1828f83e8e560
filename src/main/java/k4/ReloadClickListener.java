package k4;

import android.view.View;

/**
 * Compiler-merged click lambda of the other version built as new ReloadClickListener(owner) (reload, submit,
 * help and close taps of its screens); the owner's type picks the branch. Written with the owners whose callers
 * build so far: a screen brought into the build adds its branch here.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final Object owner;

    public ReloadClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView) {
            // The works data screen's reload after a network error.
            com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView data =
                    (com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView) owner;
            data.getMvpPresenter().geraRawUserRecords(data.getStartDate(), data.getEndDate());
            return;
        }
        if (owner instanceof com.belbera.customizechanger.ui.activity.sign.impl.RealNameSignView) {
            // The signing page's submit: is the contract signed?
            ((com.belbera.customizechanger.ui.activity.sign.impl.RealNameSignView) owner).presenter.submit();
            return;
        }
        if (owner instanceof com.belbera.customizechanger.ui.activity.alibind.impl.AliBindActivityView) {
            // The receiving-account screen's bind button.
            ((com.belbera.customizechanger.ui.activity.alibind.impl.AliBindActivityView) owner).onBindButtonClick();
            return;
        }
        if (owner instanceof com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView) {
            // The comment list's reload after a network error: loading shown, the first page again.
            com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView list =
                    (com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView) owner;
            list.showNetworkError(false);
            list.showLoading(true);
            list.presenter.loadData();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView) {
            // the income record list's reload after a network error: asked once until the answer
            com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView v =
                    (com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView) owner;
            v.getReloadText().setEnabled(false);
            v.presenter.loadIncomes();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView) {
            // the receiving account form's confirm: checked, then bound
            ((com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView) owner).onConfirmClick();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.cheerrank.impl.CheerRankActivityView
                || owner instanceof com.belbera.customizechanger.ui.activity.cheerrank.impl.CreatorCheerRankActivityView) {
            // the cheer rank screens' help: how cheers are counted
            android.app.Activity host = ((mvp.BaseMvpView<?>) owner).activity;
            com.belbera.customizechanger.ui.dialog.ConfirmOneButtonDialog help = new com.belbera.customizechanger.ui.dialog.ConfirmOneButtonDialog(host);
            help.title = host.getString(com.belbera.customizechanger.R.string.cheer_rank_help);
            help.listener = help::dismiss;
            help.show();
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.mine.portfolio.impl.AddCollectListActivityView) {
            // the add-to-folder picker's confirm: the picked wallpapers go into the folder
            com.belbera.customizechanger.ui.activity.mine.portfolio.impl.AddCollectListActivityView v =
                    (com.belbera.customizechanger.ui.activity.mine.portfolio.impl.AddCollectListActivityView) owner;
            v.mPresenter.addSelected(v.mAdapter == null ? null : v.mAdapter.selectedList);
        } else if (owner instanceof com.belbera.customizechanger.ui.activity.main.impl.TableGuideView) {
            // the tablet guide's close: the guide ends
            ((com.belbera.customizechanger.ui.activity.main.impl.TableGuideView) owner).presenter.close();
        } else if (owner instanceof com.belbera.customizechanger.widget.IndicatorLayout.ProgressDrawable) {
            // the custom weight screen's indicator: its progress runs again from the start
            com.belbera.customizechanger.widget.IndicatorLayout.ProgressDrawable progress =
                    (com.belbera.customizechanger.widget.IndicatorLayout.ProgressDrawable) owner;
            progress.stop();
            progress.start();
        }
    }
}
