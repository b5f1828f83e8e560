/*
 * Contract for a screen that loads and shows a billing flow for an order and reports when payment
 * succeeds.
 */
package app.billing.ui;

import app.ui.mvp.MvpView;

import com.mw.torlevel.bean.BillingFlowDetail;

public interface BillingFlowView extends MvpView {

    void showLoading();

    String getOrderId();

    void showBillingDetail(BillingFlowDetail billingFlow, String orderId);

    void hideLoading();

    void onPaySuccess();

}
