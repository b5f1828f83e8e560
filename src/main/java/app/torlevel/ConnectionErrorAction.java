package app.torlevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a billing response code (a failed connection or query) to the caller's callback.
 */
public final class ConnectionErrorAction extends Lambda implements Function1 {
    public final Function1 callback;

    public ConnectionErrorAction(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object code) {
        callback.invoke(code);
        return Unit.INSTANCE;
    }
}
