package app.torlevel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the acknowledged purchases of a purchase query and hands them to the list handler
 * (receipt check). Failures of the query reach the result handler through the query's own
 * failure callback.
 */
public final class PurchaseListener extends Lambda implements Function1 {
    public final Function1 resultHandler;
    public final Function1 listHandler;

    public PurchaseListener(Function1 resultHandler, Function1 listHandler) {
        super(1);
        this.resultHandler = resultHandler;
        this.listHandler = listHandler;
    }

    @Override
    public final Object invoke(Object purchases) {
        listHandler.invoke((List) purchases);
        return Unit.INSTANCE;
    }
}
