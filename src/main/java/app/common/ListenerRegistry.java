/*
 * Lazily created singleton holding a ConfigRefreshTask and a raw list of ChangeListener objects.
 * ResourceSyncObserver walks that list, calling onChanged on success and onRefresh on error.
 */
package app.common;

import app.wallpaper.task.ConfigRefreshTask;

import java.util.ArrayList;

public final class ListenerRegistry {

    public static volatile ListenerRegistry instance;

    public ConfigRefreshTask dispatcher = new ConfigRefreshTask();

    public ArrayList listeners = new ArrayList();

    public interface ChangeListener {
        void onChanged();

        void onRefresh();
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

}
