package com.belbera.customizechanger.manage;

import android.app.Activity;

import app.torlevel.BillingManager;
import torlevel.BillingRepository;
import torlevel.ConnectionFailedCallback;
import torlevel.PurchaseListener;
import torlevel.QueryPurchasesTask;
import torlevel.ResultCallback;

import com.mw.torlevel.bean.PurchaseInfo;

import ir.b0_2;

public final class SubscriptionChecker {
    public static final mr.d_2 scope = b0_2.b();
    public static PurchaseInfo purchaseInfo;
    /**
     * While this is true, AdConfigManager.isAdShown returns false. PurchaseResultHandler resets
     * it.
     */
    public static boolean purchasing;

    public static void checkSubscription(Activity activity, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        BillingRepository repository = BillingRepository.provider.getInstance(activity);
        // Both handlers wrap the same caller callback.
        PurchaseListHandler purchaseListHandler = new PurchaseListHandler(callback);
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(callback);
        BillingManager from = BillingManager.instanceProvider.getInstance(activity);
        mr.d_2 billingScope = repository.scope;
        kotlin.jvm.functions.Function1 callback1 = purchaseResultHandler;
        ResultCallback callback2 = new ResultCallback(callback1);
        PurchaseListener purchaseListener = new PurchaseListener(
                purchaseResultHandler,
                purchaseListHandler
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingScope, "scope");
        // The literal "subs" comparison always matches, so only billingClient.o() and
        // isBillingReady() decide. Otherwise the result callback gets -2 and no query is made.
        if (!kotlin.jvm.internal.Intrinsics.areEqual("subs", "subs") || !from.billingClient.o() || from.isBillingReady()) {
            from.whenConnected(
                    new QueryPurchasesTask("subs", billingScope, callback2, from, purchaseListener),
                    new ConnectionFailedCallback(callback2)
            );
            return;
        }
        callback2.invoke(-2);
    }
}
