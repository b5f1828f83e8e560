/*
 * A one-argument Kotlin function that receives the purchase list from a query. It rejects a null
 * list, then launches ServiceCheckSubCoroutine on SubscriptionChecker's main scope with that list
 * and the caller's callback. It returns Unit at once without waiting for the coroutine.
 */
package com.belbera.customizechanger.manage;

import com.mw.torlevel.bean.PurchaseInfo;

import java.util.List;

public final class PurchaseListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        PurchaseInfo purchaseInfo = SubscriptionChecker.purchaseInfo;
        kotlinx.coroutines.BuildersKt.launch(SubscriptionChecker.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceCheckSubCoroutine((List) obj, callback, null));
        return kotlin.Unit.INSTANCE;
    }

    public PurchaseListHandler(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) callback;
    }
}
