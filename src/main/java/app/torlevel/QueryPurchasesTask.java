/*
 * Builds QueryPurchasesParams for productType and launches QueryPurchaseCoroutine in scope with
 * the stored values. The query runs in that coroutine, and invoke returns as soon as the launch is
 * made.
 */
package app.torlevel;

import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs once billing is connected: queries the user's purchases of one product type in the given
 * scope. Codes go to onFailure, acknowledged purchases to onResult.
 */
public final class QueryPurchasesTask extends Lambda implements Function0 {
    public final String productType;
    public final CoroutineScope scope;
    public final Function1 onFailure;
    public final BillingManager billingManager;
    public final Function1 onResult;

    public QueryPurchasesTask(String productType, CoroutineScope scope, Function1 onFailure, BillingManager billingManager, Function1 onResult) {
        super(0);
        this.productType = productType;
        this.scope = scope;
        this.onFailure = onFailure;
        this.billingManager = billingManager;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // The same productType is set on the params and is also passed to the coroutine on its
        // own.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        // The default start schedules the coroutine at once, with no context beyond the scope's
        // own. Nothing here waits for it, so results reach onFailure or onResult later. If the
        // scope is already cancelled, the coroutine may never run.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> QueryPurchaseCoroutineKt.QueryPurchaseCoroutine(billingManager, productType, onFailure, params, onResult, continuation));
        return Unit.INSTANCE;
    }
}
