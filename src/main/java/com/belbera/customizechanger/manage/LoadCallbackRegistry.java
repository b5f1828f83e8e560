package com.belbera.customizechanger.manage;

/**
 * Process-wide holder for LoadCallback instances. Double-checked locking on the volatile field
 * builds only one.
 */
public final class LoadCallbackRegistry {
    public static volatile LoadCallbackRegistry instance;
    public o.f_2<LoadCallback> listeners = new o.f_2<LoadCallback>();

    public static LoadCallbackRegistry getInstance() {
        if (instance == null) {
            synchronized (LoadCallbackRegistry.class) {
                if (instance == null) {
                    instance = new LoadCallbackRegistry();
                }
            }
        }
        return instance;
    }
}
