/*
 * A lazily created singleton that keeps BooleanListener callbacks in a LongSparseArray keyed by a
 * long id. It uses double-checked locking on the volatile instance field.
 */
package com.belbera.customizechanger.manage;

public final class BooleanListenerRegistry {
    public static volatile BooleanListenerRegistry instance;
    public androidx.collection.LongSparseArray<BooleanListener> listeners = new androidx.collection.LongSparseArray<BooleanListener>();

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
