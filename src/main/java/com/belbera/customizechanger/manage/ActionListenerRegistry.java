package com.belbera.customizechanger.manage;

/**
 * Process-wide holder for SimpleListener instances. Double-checked locking on the volatile field
 * builds only one.
 */
public final class ActionListenerRegistry {
    public static volatile ActionListenerRegistry instance;
    public o.f_2<SimpleListener> listeners = new o.f_2<SimpleListener>();

    public static ActionListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ActionListenerRegistry.class) {
                if (instance == null) {
                    instance = new ActionListenerRegistry();
                }
            }
        }
        return instance;
    }
}
