/*
 * Runs the portfolio detail screen. initView asks the presenter to refresh and closes the activity
 * if no portfolio is left. Otherwise it sets the toolbar title and adds one menu action chosen by
 * audit status, then loads a PortfolioDetailFragment into the fragment container.
 * showConfirmDialog titles a dialog by type, and its onCancel callback shows a loading message and
 * calls the presenter. setEditMode and setSelectAll hide that message, then either return the
 * portfolio id as the activity result or show a failure toast. unbind calls the presenter's
 * loadMore, closes any open dialogs and then runs the base unbind.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.common.ToastUtil;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.widget.MWToolbar;

import dialogs.ConfirmDialog;
import dialogs.LoadingMessageDialog;

import fragment.PortfolioDetailFragment;

import java.util.ArrayList;

import mine.contract.ManageEditView;
import mine.contract.MineView;

import ui.PresenterActivity;

public class MinePortFolioActivityView extends PresenterActivity<MineView>
        implements ManageEditView {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    public ConfirmDialog confirmDialog;
    public LoadingMessageDialog loadingDialog;

    @Override
    public final void initView() {
        // The refresh runs before the portfolio is read, so the null check below sees its result.
        // With no portfolio the screen closes and none of the toolbar or fragment setup runs.
        presenter.refreshList();
        if (presenter.getPortfolio() == null) {
            activity.finish();
            return;
        }
        mToolbar.setBackButtonVisible(true);
        if(presenter.getPortfolio() != null)
            mToolbar.setTitle(presenter.getPortfolio().getName());
        MWToolbar toolbar = mToolbar;
        ArrayList<MWToolbar.MenuItem> menuItems = new ArrayList<>();
        MinePortfolio portfolio = presenter.getPortfolio();
        if (portfolio != null) {
            // Status 0 adds a remove-album action and status 1 an edit action. Any other status
            // leaves the list empty, but setMenu still runs with it.
            if (portfolio.getAuditStatus() == 0) {
                mToolbar.setMenuVisible(true);
                com.applovin.exoplayer2.ui.ScreenActionRunnable runnable = new com.applovin.exoplayer2.ui.ScreenActionRunnable(this, 11);
                menuItems.add(
                        new MWToolbar.MenuItem(-1, R.drawable.ic_delete_portfolio_list_mine,
                                R.string.title_remove_album, runnable, false));
            } else if (portfolio.getAuditStatus() == 1) {
                mToolbar.setMenuVisible(true);
                com.applovin.exoplayer2.ui.ScreenActionRunnable runnable = new com.applovin.exoplayer2.ui.ScreenActionRunnable(this, 12);
                menuItems.add(
                        new MWToolbar.MenuItem(-1, R.drawable.ic_edit_portfolio_list_mine,
                                R.string.mw_btn_edit, runnable, false));
            }
        }
        toolbar.setMenu(menuItems);

        // The intent's own extras bundle is changed in place to add the portfolio_detail flag
        // before it becomes the fragment's arguments. With no extras, the fragment gets null
        // arguments.
        Bundle bundle = getFragmentActivity().getIntent().getExtras();
        if(bundle != null) {
            bundle.putBoolean("portfolio_detail", true);
        }
        // Show the portfolio's content in detail mode
        FragmentManager fragmentManager = getFragmentActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragment_container, PortfolioDetailFragment.class, bundle);
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, but the change is not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Needs a non-null portfolio. Its long id is cast to int; for example 7 comes back as 7 in the
     * "data" extra with RESULT_OK.
     */
    public final void finishWithResult() {
        int id = (int) presenter.getPortfolio().getId();
        Intent intent = new Intent();
        intent.putExtra("data", id);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Type 0 uses the remove-album title and type 1 the set-private title. Other values leave the
     * title unset, but the message and button text are still applied.
     */
    public final void showConfirmDialog(final int type) {
        confirmDialog = new ConfirmDialog(activity);
        if (type == 0)
            confirmDialog.title = activity.getString(R.string.title_remove_album);
        else if (type == 1)
            confirmDialog.title = activity.getString(R.string.title_set_private);
        confirmDialog.message = activity.getString(R.string.this_action_cannot);
        confirmDialog.rightText = activity.getString(R.string.sure);
        ConfirmDialog dialog = confirmDialog;
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public final void onConfirm() {
                // The callback reads the field when it fires, so it dismisses whichever dialog the
                // field holds at that moment.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public final void onCancel() {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                // Type 0 shows the removing message and calls showEmptyState. Type 1 shows the
                // private message and calls showPortfolio.
                if (type == 0) {
                    showLoadingDialog(MinePortFolioActivityView.this, R.string.removing_album);
                    presenter.showEmptyState();
                } else if (type == 1) {
                    showLoadingDialog(MinePortFolioActivityView.this, R.string.loading_private);
                    presenter.showPortfolio();
                }
            }
        };
        dialog.show();
    }

    /**
     * Does nothing when the view has no activity. It builds one LoadingMessageDialog per view and
     * reuses it, only replacing the message before each show.
     */
    public static void showLoadingDialog(final MinePortFolioActivityView view, int msgRes) {
        if (view.activity != null) {
            if (view.loadingDialog == null) {
                view.loadingDialog = new LoadingMessageDialog(view.activity);
            }
            view.loadingDialog.setMessage(view.activity.getString(msgRes));
            view.loadingDialog.show();
        }
    }

    /**
     * Returns at once if no dialog was ever built, and dismisses only a dialog that is currently
     * showing.
     */
    public final void dismissLoadingDialog() {
        if (this.loadingDialog == null)
            return;
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public final void setEditMode(boolean success) {
        // On success the screen finishes with the portfolio id as its result; on failure it stays
        // open with a toast.
        dismissLoadingDialog();
        if (success) {
            finishWithResult();
        } else {
            ToastUtil.show(R.string.failed_set_private_album);
        }
    }

    @Override
    public final void setSelectAll(boolean success) {
        // Follows the same steps as setEditMode but shows the remove-album failure message.
        dismissLoadingDialog();
        if (success) {
            finishWithResult();
        } else {
            ToastUtil.show(R.string.failed_remove_album);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mw_activity_mine_portfolio;
    }

    @Override
    public final void unbind() {
        // loadMore runs before the dialogs close and before super.unbind.
        presenter.loadMore();
        dismissLoadingDialog();
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.unbind();
    }
}
