/*
 * Supplies a FlagSource that a Lazy builds from a FlagSourceProvider. A shared INSTANCE is created
 * when the class loads, and each get call reads the Lazy's current value.
 */
package ads;

import util.Lazy;
import util.Supplier;

public final class AdFlagSupplier implements Supplier {
    public static AdFlagSupplier INSTANCE = new AdFlagSupplier();
    public final Lazy supplier;

    public AdFlagSupplier() {
        FlagSourceProvider flagSourceProvider = new FlagSourceProvider();
        this.supplier = new Lazy(flagSourceProvider);
    }

    @Override
    public final Object get() {
        // Reads the Lazy's value field directly and casts it; a value that is not a FlagSource
        // throws ClassCastException here.
        return (FlagSource) this.supplier.value;
    }
}
