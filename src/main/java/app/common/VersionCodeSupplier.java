package app.common;

/**
 * Version code is fixed here, not read from the package manager.
 */
public final class VersionCodeSupplier extends so.k_2 implements ro.a_2 {

    public static final VersionCodeSupplier INSTANCE = new VersionCodeSupplier();

    public VersionCodeSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 100169;
    }
}
