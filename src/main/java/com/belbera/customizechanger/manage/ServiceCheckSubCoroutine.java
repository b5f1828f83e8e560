package com.belbera.customizechanger.manage;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body launched for the purchases found: checks each receipt with the server
 * (serviceCheckSub), then reports to the callback.
 */
public final class ServiceCheckSubCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final List<? extends Purchase> purchases;
    public final Function1<? super Integer, Unit> callback;

    public ServiceCheckSubCoroutine(List<? extends Purchase> purchases, Function1<? super Integer, Unit> callback, Continuation<?> continuation) {
        this.purchases = purchases;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return ServiceCheckSubCoroutineKt.serviceCheckSub((List<Purchase>) purchases, callback, continuation);
    }
}
