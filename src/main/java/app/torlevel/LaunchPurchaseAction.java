/*
 * Looks up a LaunchBillingInfo for the BillingFlowDetail through BillingManager.Companion and,
 * when one is found, starts the billing flow with that info's product details and offer token.
 * When none is found, it hands removeProducts a one-item list built from the detail's productId
 * and type, together with a Function0 that repeats the lookup and then either launches or reports.
 * The same callback goes to every launch and to removeProducts.
 */
package app.torlevel;

import android.app.Activity;

import com.mw.torlevel.bean.BillingFlowDetail;
import com.mw.torlevel.bean.LaunchBillingInfo;
import com.mw.torlevel.bean.SkuInfo;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once billing is connected: launches the purchase of the chosen plan. A product not in the
 * cache is queried first in the caller's scope; if it is still unknown, the callback gets -2.
 */
public final class LaunchPurchaseAction extends Lambda implements Function0 {
    public final BillingManager billingManager;
    public final BillingFlowDetail detail;
    public final Activity activity;
    public final Function1 callback;
    public final CoroutineScope scope;

    public LaunchPurchaseAction(BillingManager billingManager, BillingFlowDetail detail, Activity activity, Function1 callback, CoroutineScope scope) {
        super(0);
        this.billingManager = billingManager;
        this.detail = detail;
        this.activity = activity;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        LaunchBillingInfo info = BillingManager.Companion.getLaunchBillingInfo(billingManager, detail);
        if (info != null) {
            BillingManager.Companion.launchBillingFlow(billingManager, activity, info.getProductDetails(), info.getOfferToken(), callback);
        } else {
            // The list holds only this plan's SkuInfo, so only this product is asked about. The
            // work runs in the caller's scope, and callback is passed in here as well.
            billingManager.removeProducts(Collections.singletonList(new SkuInfo(detail.productId, detail.type)), scope,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // This is the same lookup as at the top, repeated because the first
                            // one came back null. A second miss ends here with no further retry.
                            LaunchBillingInfo queried = BillingManager.Companion.getLaunchBillingInfo(billingManager, detail);
                            if (queried == null) {
                                callback.invoke(-2);
                            } else {
                                BillingManager.Companion.launchBillingFlow(billingManager, activity, queried.getProductDetails(), queried.getOfferToken(), callback);
                            }
                            return Unit.INSTANCE;
                        }
                    }, callback);
        }
        return Unit.INSTANCE;
    }
}
