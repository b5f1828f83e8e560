package app.torlevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passed as the failure callback of a product details query; any response code counts as failure.
 */
public final class ErrorCallback extends Lambda implements Function1 {
    public final ProductQueryCallback handler;

    public ErrorCallback(ProductQueryCallback handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object code) {
        handler.onQueryFailed();
        return Unit.INSTANCE;
    }
}
