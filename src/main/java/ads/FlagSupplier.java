/*
 * Supplies a ClickIdentifierSource that a Lazy builds from a ClickIdentifierFlag. A shared
 * INSTANCE is created when the class loads, and get casts the Lazy's current value.
 */
package ads;

import util.Lazy;
import util.Supplier;

public final class FlagSupplier implements Supplier {
    public static FlagSupplier INSTANCE = new FlagSupplier();
    public final Lazy supplier;

    public FlagSupplier() {
        ClickIdentifierFlag clickIdentifierFlag = new ClickIdentifierFlag();
        this.supplier = new Lazy(clickIdentifierFlag);
    }

    @Override
    public final Object get() {
        return (ClickIdentifierSource) this.supplier.value;
    }

}
