package base;

/**
 * Supplies one value on request (the service locators hand out their shared instance).
 */
public interface ValueSupplier {
    Object get();
}
