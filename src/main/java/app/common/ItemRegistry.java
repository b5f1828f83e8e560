/*
 * Lazily created process-wide holder of a raw, untyped list of items, using double-checked locking
 * on the class and a volatile instance field; the list itself is not synchronized.
 */
package app.common;

import java.util.ArrayList;

public final class ItemRegistry {

    public static volatile ItemRegistry instance;

    public ArrayList items = new ArrayList();

    public interface ItemsListener {
        void onItemsChanged();
    }

    public static ItemRegistry getInstance() {
        if (instance == null) {
            synchronized (ItemRegistry.class) {
                if (instance == null) {
                    instance = new ItemRegistry();
                }
            }
        }
        return instance;
    }

}
