package app.common;

/**
 * Package name is hard-coded, not read from the running context.
 */
public final class PackageNameSupplier extends so.k_2 implements ro.a_2 {

    public static final PackageNameSupplier INSTANCE = new PackageNameSupplier();

    public PackageNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "com.belbera.customizechanger";
    }
}
