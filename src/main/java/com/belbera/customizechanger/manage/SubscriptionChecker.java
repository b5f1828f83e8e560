/*
 * Starts a subscription purchase query through BillingManager and routes the outcome to a caller's
 * callback. Purchase lists go to PurchaseListHandler, and result codes go to
 * PurchaseResultHandler. Connection errors reach that same result handler through
 * ConnectionErrorAction. The static purchasing flag and purchaseInfo are shared state: isAdShown
 * reads the flag, and PurchaseResultHandler clears both.
 */
package com.belbera.customizechanger.manage;

import android.app.Activity;

import app.torlevel.BillingManager;
import app.torlevel.ConnectionErrorAction;
import app.torlevel.PurchaseListener;
import app.torlevel.QueryPurchasesTask;

import com.mw.torlevel.bean.PurchaseInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SubscriptionChecker {
    /**
     * MainScope runs launched coroutines on the main dispatcher, and PurchaseListHandler launches
     * its check here.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public static PurchaseInfo purchaseInfo;
    public static boolean purchasing;

    public static void checkSubscription(Activity activity, kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        BillingManager repository = BillingManager.Companion.getInstance(activity);
        PurchaseListHandler purchaseListHandler = new PurchaseListHandler(callback);
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(callback);
        // repository and from both come from BillingManager.Companion.getInstance(activity). The
        // scope is taken from the first and the client checks from the second.
        BillingManager from = BillingManager.Companion.getInstance(activity);
        CoroutineScope billingScope = repository.scope;
        kotlin.jvm.functions.Function1 callback1 = purchaseResultHandler;
        ConnectionErrorAction callback2 = new ConnectionErrorAction(callback1);
        PurchaseListener purchaseListener = new PurchaseListener(
                purchaseResultHandler,
                purchaseListHandler
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingScope, "scope");
        // The literal "subs" comparison always matches, so only billingClient.isReady() and
        // isBillingReady() decide. Otherwise the result callback gets -2 and no query is made.
        if (!kotlin.jvm.internal.Intrinsics.areEqual("subs", "subs") || !from.billingClient.isReady() || from.isBillingReady()) {
            // Queues the query for when the billing connection is available. A connection failure
            // goes to a second ConnectionErrorAction that wraps callback2.
            from.whenConnected(
                    new QueryPurchasesTask("subs", billingScope, callback2, from, purchaseListener),
                    new ConnectionErrorAction(callback2)
            );
            return;
        }
        callback2.invoke(-2);
    }
}
