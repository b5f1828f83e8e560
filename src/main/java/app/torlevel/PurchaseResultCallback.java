package app.torlevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a purchase that could not be launched to the listener set on the billing manager, the
 * same way a failed purchase arrives from Play.
 */
public final class PurchaseResultCallback extends Lambda implements Function1 {
    public final BillingManager billingManager;

    public PurchaseResultCallback(BillingManager billingManager) {
        super(1);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invoke(Object code) {
        BillingManager.PurchaseListener listener = billingManager.listener;
        if (listener != null) {
            listener.onBillingError(((Number) code).intValue());
        }
        return Unit.INSTANCE;
    }
}
