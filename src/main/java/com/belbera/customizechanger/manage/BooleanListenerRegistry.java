package com.belbera.customizechanger.manage;

/**
 * Process-wide holder for BooleanListener instances. Double-checked locking on the volatile field
 * builds only one.
 */
public final class BooleanListenerRegistry {
    public static volatile BooleanListenerRegistry instance;
    public o.f_2<BooleanListener> listeners = new o.f_2<BooleanListener>();

    public static BooleanListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (BooleanListenerRegistry.class) {
                if (instance == null) {
                    instance = new BooleanListenerRegistry();
                }
            }
        }
        return instance;
    }
}
