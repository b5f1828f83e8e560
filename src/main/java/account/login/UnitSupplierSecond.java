package account.login;

import common.BaseLambda;
import fn.Func0;
import lang.UnitValue;

public final class UnitSupplierSecond extends BaseLambda
        implements Func0 {
    public static final UnitSupplierSecond INSTANCE = new UnitSupplierSecond();

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public UnitSupplierSecond() {
        super(0);
    }
}
