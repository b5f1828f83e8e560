/*
 * A lazily created singleton that holds SimpleListener callbacks in a LongSparseArray keyed by a
 * long id. Callers register and look up listeners directly through the public map.
 */
package com.belbera.customizechanger.manage;

public final class ActionListenerRegistry {
    public static volatile ActionListenerRegistry instance;
    public androidx.collection.LongSparseArray<SimpleListener> listeners = new androidx.collection.LongSparseArray<SimpleListener>();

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
