/*
 * Runs as the one-argument callback after a purchase check. It always hides the loading dialog
 * first. Only while the activity is neither destroyed nor finishing does it branch on
 * SubscriptionChecker.purchasing. When true, it reports "subscription_success" if a billing flow
 * is recorded, notifies every registered ChangeListener and shows a SubSuccessDialog whose
 * callback points back at the view. Otherwise it reports failure code -13 and shows a toast.
 */
package com.belbera.customizechanger.ui.activity.subscribe.impl;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.common.ToastUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.report.EventReporter;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import androidx.appcompat.widget.StringBundles;
import com.mw.torlevel.bean.BillingFlowDetail;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.ChangeListener;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.dialog.SubSuccessDialog;

import java.util.ArrayList;

public final class PurchaseSuccessHandler extends Lambda implements Function1 {

    public final SubscribeActivityView activityView;

    @Override
    public final Object invoke(Object object) {
        Integer num = (Integer) object;
        // Dismissing before the liveness check means the loading dialog is hidden even when
        // nothing else runs.
        activityView.dismissLoading();
        SubscribeActivityView view = activityView;
        // Keeps a dialog or toast from being built for an activity that is going away.
        if (!view.activity.isDestroyed() && !view.activity.isFinishing()) {
            if (SubscriptionChecker.purchasing) {
                BillingFlowDetail billingFlowDetail = view.billingFlow;
                // The success event needs the recorded flow; listeners and the dialog still run
                // when it is null.
                if (billingFlowDetail != null) {
                    String orderId = view.presenter.getOrderId();
                    String productId = billingFlowDetail.productId;
                    // The "source" key carries the presenter's order id, and sku_id is added
                    // separately from the flow's product id.
                    Bundle bundle = StringBundles.of("source", orderId, "price", billingFlowDetail.formattedPrice);
                    bundle.putString("sku_id", productId);
                    EventReporter.reportEventBundle(MWApplication.instance, "subscription_success", bundle);
                }
                for (ChangeListener element : (ArrayList<ChangeListener>) ListenerHub.listeners) {
                    element.onChanged();
                }
                SubSuccessDialog dialog = new SubSuccessDialog(view.activity);
                view.successDialog = dialog;
                // The message is stored on the dialog and also pushed into tvMsg when that view
                // already exists.
                String message = dialog.message = view.activity.getString(2131886863);
                TextView tvMsg = dialog.tvMsg;
                if (tvMsg != null) {
                    tvMsg.setText(message);
                }
                SubSuccessDialog dialog1 = view.successDialog;
                Intrinsics.checkNotNull(dialog1);
                // The callback is attached before show() so it is in place for any interaction
                // with the dialog.
                dialog1.callback = new PermissionAndPagingCallback(view, 7);
                Dialog dialog2 = view.successDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
            } else {
                // -13 goes into the same "subscription_fail" event that billing errors use, with
                // message "-13".
                view.reportSubscriptionFail(-13);
                ToastUtil.showText(view.activity.getString(2131886862));
            }
        }

        return Unit.INSTANCE;
    }

    public PurchaseSuccessHandler(SubscribeActivityView view) {
        // Arity 1 matches Function1, which takes one argument.
        super(1);
        this.activityView = view;
    }
}
