/*
 * Shared Function0 that does nothing and returns Unit, for places that need a callback with no
 * effect.
 */
package account.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitSupplier extends Lambda
        implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }
}
