package app.torlevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passed as the success callback of a product details query; hands the result to the handler.
 */
public final class SuccessCallback extends Lambda implements Function0 {
    public final ProductQueryCallback handler;

    public SuccessCallback(ProductQueryCallback handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        handler.onQuerySuccess();
        return Unit.INSTANCE;
    }
}
