/*
 * Supplies one shared ServiceController, which is created eagerly when the class loads.
 */
package ads;

import base.InstanceSupplier;
import base.ValueSupplier;

public final class ServiceLocatorA implements ValueSupplier {
    public static ServiceLocatorA INSTANCE = new ServiceLocatorA();
    public final InstanceSupplier provider;

    public ServiceLocatorA() {
        ServiceControllerImpl controller = new ServiceControllerImpl();
        // The controller is built once here, so every get() returns the same instance.
        this.provider = new InstanceSupplier<>(controller);
    }

    public static boolean start() {
        ((ServiceController) INSTANCE.get()).start();
        // Always reports true once the controller's start() returns without throwing.
        return true;
    }

    @Override
    public final Object get() {
        return (ServiceController) this.provider.instance;
    }
}
