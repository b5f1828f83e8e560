package app.misc;

/**
 * Supplies the current value of a scope on each call (ConfigSupplier, SettingsSupplier and the
 * merged MiscUtils classes read it from their scope holders); nothing is cached.
 */
public interface ContextProvider {
    Object provideValue();
}
