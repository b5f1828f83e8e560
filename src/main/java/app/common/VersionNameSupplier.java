package app.common;

/**
 * Version name is fixed here, not read from the package manager.
 */
public final class VersionNameSupplier extends so.k_2 implements ro.a_2 {

    public static final VersionNameSupplier INSTANCE = new VersionNameSupplier();

    public VersionNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "2.0.6";
    }
}
