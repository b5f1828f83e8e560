/*
 * A second shared Function0 that does nothing and returns Unit; it behaves the same as
 * UnitSupplier.
 */
package account.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitSupplierSecond extends Lambda
        implements Function0 {
    public static final UnitSupplierSecond INSTANCE = new UnitSupplierSecond();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierSecond() {
        super(0);
    }
}
