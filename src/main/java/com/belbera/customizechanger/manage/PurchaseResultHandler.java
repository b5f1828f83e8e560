/*
 * A one-argument Kotlin function that receives an integer result code. It clears
 * SubscriptionChecker's purchasing flag and stored purchase info, then forwards the code to the
 * caller's callback if one was given.
 */
package com.belbera.customizechanger.manage;

public final class PurchaseResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The flag is cleared before the callback runs, so isAdShown no longer suppresses ads by
        // the time the callback reads it.
        SubscriptionChecker.purchasing = false;
        SubscriptionChecker.purchaseInfo = null;
        if (callback != null) {
            callback.invoke(Integer.valueOf(intValue));
        }
        return kotlin.Unit.INSTANCE;
    }

    public PurchaseResultHandler(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) callback;
    }
}
