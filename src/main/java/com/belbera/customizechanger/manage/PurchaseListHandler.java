package com.belbera.customizechanger.manage;

import com.mw.torlevel.bean.PurchaseInfo;

import java.util.List;

public final class PurchaseListHandler extends so.k_2 implements ro.l_2 {
    public final ro.l_2<Integer, go.n_2> callback;

    /**
     * Takes the purchase list and passes it, with the caller's callback, to
     * ServiceCheckSubCoroutine launched on SubscriptionChecker.scope.
     */
    @Override
    public final Object invoke(Object obj) {
        so.j_2.f((List) obj, "it");
        PurchaseInfo purchaseInfo = SubscriptionChecker.purchaseInfo;
        br.d_2.f(SubscriptionChecker.scope, null, new ServiceCheckSubCoroutine((List) obj, callback, null), 3);
        return go.n_2.a;
    }

    public PurchaseListHandler(ro.l_2<? super Integer, go.n_2> callback) {
        super(1);
        this.callback = (ro.l_2<Integer, go.n_2>) callback;
    }
}
