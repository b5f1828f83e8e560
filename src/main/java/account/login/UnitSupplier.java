package account.login;

import common.BaseLambda;
import fn.Func0;
import lang.UnitValue;

public final class UnitSupplier extends BaseLambda
        implements Func0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }
}
