package com.belbera.customizechanger.manage;

public final class PurchaseResultHandler extends so.k_2 implements ro.l_2 {
    public final ro.l_2<Integer, go.n_2> callback;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The purchase state is reset before the callback runs, so isAdShown is no longer forced
        // off by it. A null callback is allowed.
        SubscriptionChecker.purchasing = false;
        SubscriptionChecker.purchaseInfo = null;
        if (callback != null) {
            callback.invoke(Integer.valueOf(intValue));
        }
        return go.n_2.a;
    }

    public PurchaseResultHandler(ro.l_2<? super Integer, go.n_2> callback) {
        super(1);
        this.callback = (ro.l_2<Integer, go.n_2>) callback;
    }
}
