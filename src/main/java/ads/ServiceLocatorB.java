/*
 * Supplies one shared ServiceFlags instance, which is created eagerly when the class loads.
 */
package ads;

import base.InstanceSupplier;
import base.ValueSupplier;

public final class ServiceLocatorB implements ValueSupplier {
    public static ServiceLocatorB supplier = new ServiceLocatorB();
    public final InstanceSupplier provider;

    public ServiceLocatorB() {
        ServiceFlagsImpl flags = new ServiceFlagsImpl();
        // The flags object is made once, so each get() returns the same instance.
        this.provider = new InstanceSupplier<>(flags);
    }

    @Override
    public final Object get() {
        return (ServiceFlags) this.provider.instance;
    }
}
