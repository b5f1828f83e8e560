/*
 * A singleton that maps long ids to TriggerListeners. notifyListener fires the listener registered
 * under an id and ignores unknown ids.
 */
package com.belbera.customizechanger.manage;

public final class ChangeNotifier {
    public static volatile ChangeNotifier instance;

    public static ChangeNotifier getInstance() {
        if (instance == null) {
            synchronized (ChangeNotifier.class) {
                if (instance == null) {
                    instance = new ChangeNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Callers register by putting a listener under its id, and a later put with the same id
     * replaces the earlier listener.
     */
    public androidx.collection.LongSparseArray<TriggerListener> listeners = new androidx.collection.LongSparseArray<TriggerListener>();

    /**
     * Nothing runs unless listeners.containsKey(id) holds. The listener is then looked up under the same id.
     */
    public final void notifyListener(long id) {
        if (listeners.containsKey(id)) {
            ((TriggerListener) listeners.get(id, null)).onTrigger();
        }
    }
}
