/*
 * Drives the profit withdrawal screen and receives the presenter's results through
 * IProfitExportView callbacks. setupViews registers on EventBus, configures the toolbar and fonts,
 * shows a wait dialog, asks the presenter to load the user account and restores any cached amount;
 * the result callbacks dismiss that dialog. withdrawStatus, stored by onWithdrawStatusLoaded and
 * changed by WithdrawEvent messages and a successful submit, decides whether a tap on the submit
 * button sends a withdrawal. onDestroy unregisters, releases the presenter and dismisses the
 * dialog.
 */
package com.belbera.customizechanger.ui.activity.profit.impl;

import contract.IProfitExportPresenter;
import contract.IProfitExportView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.UserRecAccBean;
import com.belbera.customizechanger.bean.WithdrawStatusInfo;
import com.belbera.customizechanger.ui.dialog.ConfirmOneButtonDialog;
import com.belbera.customizechanger.ui.dialog.WaitDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import app.common.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import event.WithdrawEvent;

import o0.ExportMenuListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.EventTracker;

import mvp.BaseMvpView;

import dialogaction.DialogButtonAction;

import profit.MoneyTextWatcher;

public class ProfitExportActivityView
    extends BaseMvpView<IProfitExportPresenter>
    implements IProfitExportView {

    /* Variables */
    public WithdrawStatusInfo withdrawStatus;

    /* Dynamic View */
    @BindView(R.id.tv_export_amount_unit)
    public TextView mExportAmountUnit;
    @BindView(R.id.tv_export_account)
    public TextView mExportAccount;
    @BindView(R.id.et_export_money)
    public AppCompatEditText mExportMoney;
    @BindView(R.id.tv_export_button)
    public TextView mExportButton;
    @BindView(R.id.tv_illegal_alter)
    public TextView mTvIllegalAlter;
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.iv_clear)
    public ImageView mClearImageView;

    /* Dialogs */
    // 确保在 waitDialog 显示后，所有的 return 路径都有 dismiss 关闭控制。
    public WaitDialog waitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_profit_export;
    }

    @Override
    public void setupViews() {
        // Pairs with the unregister in onDestroy; updateUI receives events only while registered.
        EventBus.getDefault().register(this);

        EventTracker.trackEvent(MWApplication.context, "withdrawpage_show", null);
        // parse intent
        presenter.handleIntent(activity.getIntent());

        // set toolbar style
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(activity.getString(R.string.profit_export_title));
        mToolbar.setMenuVisible(true);
        ArrayList<MWToolbar.MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MWToolbar.MenuItem(
            -1,
            -1,
            R.string.profit_export_menu_record,
            new ExportMenuListener(this),
            Color.BLACK, false, 14, new float[]{0, 0, 0, 0}, true));
        mToolbar.setMenu(menuItems);

        // face text number
        Typeface dinBold = Typeface.createFromAsset(
            activity.getAssets(), "font/din_bold.otf");
        mExportMoney.setTypeface(dinBold);
        mExportAmountUnit.setTypeface(dinBold);
        // This placeholder stays until onUserAccountLoaded or a WithdrawEvent replaces it.
        mExportAccount.setText(
            activity.getString(R.string.export_alipay_title,
                activity.getString(R.string.common_default_add_alipay))
        );

        String watingMsg = activity.getString(R.string.wait_withdraw_status);
        if (activity != null) {
            // The dialog is recreated when dismissWaitDialog has nulled it, and its message is
            // also pushed to messageView in case that view already exists.
            if (waitDialog == null) {
                waitDialog = new WaitDialog(activity);
            }
            waitDialog.message = watingMsg;
            TextView messageView = waitDialog.messageView;
            if (messageView != null) {
                messageView.setText(watingMsg);
            }
            waitDialog.show();
        }
        presenter.loadUserAccount();

        // init new text watcher
        mExportMoney.addTextChangedListener(new MoneyTextWatcher(this));
        // get cached money.
        String cacheAmount = presenter.getCachedAmount();
        if (!TextUtils.isEmpty(cacheAmount)) {
            mExportMoney.setText(cacheAmount);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no WithdrawEvent reaches updateUI during teardown.
        EventBus.getDefault().unregister(this);
        presenter.release();
        dismissWaitDialog();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(WithdrawEvent event) {
        // Only types 3 to 6 change anything, and each needs withdrawStatus to be loaded. Type 5
        // stores event.data and shows it as the account; type 6 clears it and restores the
        // placeholder.
        switch (event.type) {
            case 3:
                if (withdrawStatus != null) {
                    withdrawStatus.setVerify(1);
                }
                break;
            case 4:
                if (withdrawStatus != null) {
                    withdrawStatus.setSign(1);
                }
                break;
            case 5:
                if (withdrawStatus != null) {
                    withdrawStatus.setAlipay(event.data);
                    mExportAccount.setText(activity.getString(R.string.export_alipay_title, event.data));
                }
                break;
            case 6:
                if (withdrawStatus != null) {
                    withdrawStatus.setAlipay("");
                    mExportAccount.setText(
                        activity.getString(R.string.export_alipay_title,
                            activity.getString(R.string.common_default_add_alipay))
                    );
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_export_account, R.id.iv_clear,
        R.id.tv_export_button, R.id.tv_route_withdraw_record})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            // 清空输入提现金额
            mExportMoney.setText("");
        } else if (id == R.id.tv_export_button) {
            // 立即提现
            if (presenter.getUserAccount() != null) {
                // The account check comes before the amount checks, so without a bound nickname
                // and mobile the amount is not examined.
                String money = mExportMoney.getText().toString().trim();
                if (TextUtils.isEmpty(presenter.getUserAccount().getMobile()) ||
                    TextUtils.isEmpty(presenter.getUserAccount().getNickName())) {
                    ToastUtil.showToast(R.string.profit_no_bind_wallet_error);
                    return;
                }
                // Amount checks run in order and only the first failure shows its toast.
                if (TextUtils.isEmpty(money)) {
                    // 0	用户未输入金额
                    ToastUtil.showToast(R.string.profit_export_error_0);
                } else if (!presenter.isValidAmount(money)) {
                    // 1	输入的金额不正确
                    ToastUtil.showToast(R.string.profit_export_error_1);
                } else if (!presenter.isWithinBalance(money)) {
                    // 2	提现金额大于收益总额
                    ToastUtil.showToast(R.string.profit_export_error_2);
                } else if (withdrawStatus != null &&
                    withdrawStatus.getWithdrawPending() != 1) {
                    // 如果己提现还未处理,则不能进行下一次提现
                    BigDecimal bd = new BigDecimal(money);
                    // The amount is truncated, not rounded, to two decimals: "12.349" becomes
                    // 12.34 and "5" becomes 5.00. When withdrawStatus is null or a withdrawal is
                    // already pending, this branch is skipped and the tap does nothing.
                    bd = bd.setScale(2, RoundingMode.DOWN);
                    float amount = bd.floatValue();
                    presenter.submitWithdraw(amount);
                }
            } else if (withdrawStatus != null && TextUtils.isEmpty(withdrawStatus.getAlipay())) {
                // With no user account loaded, this toast appears only when a loaded status has an
                // empty alipay value; otherwise the tap is silent.
                ToastUtil.showToast(R.string.profit_no_bind_wallet_error);
            }
        } else if (id == R.id.tv_route_withdraw_record) {
            presenter.openWithdrawRecord();
        } else if (id == R.id.tv_export_account) {
            presenter.openBindAccount();
        }
    }

    /*
     * ===========================================================================
     * Callbacks
     * ===========================================================================
     */
    @Override
    public void onWithdrawResult(boolean success) {
        // Each result callback dismisses the wait dialog first; dismissWaitDialog does nothing if
        // it is already gone.
        dismissWaitDialog();
        if (success) {
            // Marking the local status pending (1) makes later submit taps do nothing until a new
            // status replaces it, and the button is greyed with pending text.
            if (withdrawStatus != null) {
                withdrawStatus.setWithdrawPending(1);
                mExportMoney.setText("");
                mExportButton.setBackgroundResource(R.drawable.bg_radius6_cccccc);
                mExportButton.setText(R.string.profit_pending_export);
            }
            EventTracker.trackEvent(MWApplication.context, "withdraw_submit_success", null);
            // Type 2 is also delivered to this view's updateUI, which ignores it.
            EventBus.getDefault().post(new WithdrawEvent(2, ""));
            ToastUtil.showToast(R.string.profit_export_successs_toast);
        } else {
            // fail
            EventTracker.trackEvent(MWApplication.context, "withdraw_submit_fail", null);
            ToastUtil.showToast(R.string.other_request_fail);
        }
    }

    @Override
    public void onWithdrawError() {
        dismissWaitDialog();
        // 直接弹窗口，告诉用户失败了
        if (activity != null) {
            ConfirmOneButtonDialog dialog = new ConfirmOneButtonDialog(activity);
            dialog.title = activity.getString(R.string.profit_export_fail_toast);
            dialog.buttonText = activity.getString(R.string.dialog_shortly);
            // The tracking event below is sent even when activity is null and no dialog is shown.
            dialog.listener = new DialogButtonAction(dialog, 1);
            dialog.show();
        }
        EventTracker.trackEvent(MWApplication.context, "withdraw_submit_fail", null);
    }

    @Override
    public void onWithdrawStatusLoaded(WithdrawStatusInfo status) {
        dismissWaitDialog();
        // A null status shows an error toast and leaves any earlier withdrawStatus in place.
        if (status == null) {
            ToastUtil.showToast(R.string.profit_export_error_status);
            return;
        }
        withdrawStatus = status;
        // 判断是否提现中
        if (status.getWithdrawPending() == 1) {
            mExportButton.setBackgroundResource(R.drawable.bg_radius6_cccccc);
            mExportButton.setText(R.string.profit_pending_export);
        }
    }

    @Override
    public void onUserAccountLoaded(UserRecAccBean account) {
        dismissWaitDialog();
        // The account shows as "nickname mobile" only when both parts are non-empty; otherwise the
        // add-account placeholder is shown.
        if (account == null || TextUtils.isEmpty(account.getNickName()) ||
            TextUtils.isEmpty(account.getMobile())) {
            mExportAccount.setText(
                activity.getString(R.string.export_alipay_title,
                    activity.getString(R.string.common_default_add_alipay))
            );
        } else {
            mExportAccount.setText(account.getNickName() + " " + account.getMobile());
        }
    }

    /**
     * Cancels and nulls the dialog only while it is showing; a dialog that exists but is hidden
     * stays referenced and is reused by setupViews.
     */
    public final void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.cancel();
            waitDialog = null;
        }
    }
}
