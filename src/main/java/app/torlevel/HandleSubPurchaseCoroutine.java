package app.torlevel;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body launched for queried purchases: acknowledges them through
 * HandleSubPurchaseCoroutine (the suspend function), then hands them to the manager's listener.
 */
public final class HandleSubPurchaseCoroutine implements Function2<Object, Continuation<? super Object>, Object> {
    public final Context context;
    public final List<? extends Purchase> purchases;
    public final BillingManager callback;

    public HandleSubPurchaseCoroutine(Context context, List<? extends Purchase> purchases, BillingManager callback, Continuation<?> continuation) {
        this.context = context;
        this.purchases = purchases;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Object> continuation) {
        return HandleSubPurchaseCoroutineKt.HandleSubPurchaseCoroutine(context, (List<Purchase>) purchases, callback, continuation);
    }
}
