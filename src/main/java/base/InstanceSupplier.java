package base;

/**
 * Holds an instance made up front and hands the same one out every time.
 */
public final class InstanceSupplier<T> implements ValueSupplier {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
