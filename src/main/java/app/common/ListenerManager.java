/*
 * Process-wide registry that forwards list updates to ListChangeListener objects. The singleton is
 * created lazily with double-checked locking, and listeners are kept without duplicates and called
 * in registration order.
 */
package app.common;

import java.util.ArrayList;

public final class ListenerManager {
    public ArrayList listeners = new ArrayList();
    public static volatile ListenerManager instance = null;
    public static ListenerManager getInstance() {
        if (instance == null) {
            synchronized (ListenerManager.class) {
                if (instance == null) {
                    instance = new ListenerManager();
                }
            }
        }
        return instance;
    }

    public void addListener(ListChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ListChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners(ArrayList list) {
        for (int i = 0; i < listeners.size(); i++) {
            ListChangeListener listener = (ListChangeListener) listeners.get(i);
            // Each listener gets its own copy, so changes one listener makes reach neither the
            // others nor the caller's list.
            listener.onListChanged(new ArrayList<>(list));
        }
    }

    public interface ListChangeListener {
        void onListCleared();

        void onListChanged(ArrayList list);
    }
}
