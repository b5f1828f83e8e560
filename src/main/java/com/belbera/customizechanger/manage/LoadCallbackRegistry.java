/*
 * A lazily created singleton that holds LoadCallback pairs in a LongSparseArray keyed by a long
 * id. Registration and lookup go directly through the public map.
 */
package com.belbera.customizechanger.manage;

public final class LoadCallbackRegistry {
    public static volatile LoadCallbackRegistry instance;
    public androidx.collection.LongSparseArray<LoadCallback> listeners = new androidx.collection.LongSparseArray<LoadCallback>();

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
