package config;

import com.belbera.customizechanger.bean.UploadImageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cover editor's state while the app runs: the covers offered (set when the editor opens), the covers picked,
 * and listeners of a key, each told at once when added (so it starts from what is there) and at every change.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    /** The covers to make a cover from, as the editor was opened with them. */
    public final List<UploadImageBean> editCovers = new ArrayList<>();
    /** The covers picked, in the order picked. */
    public final List<UploadImageBean> selectedCovers = new ArrayList<>();
    /** The covers last offered: the editor's bottom row (the same list as {@link #editCovers}). */
    public List<UploadImageBean> lastSelectedResultList = editCovers;
    /** The covers the editor shows stacked and draws into the uploaded cover, top to bottom (CoverEditPresenter.cells). */
    public final List<UploadImageBean> uploadImages = new ArrayList<>();

    /** Hears a key's value change. */
    public interface Listener {
        void onConfigChanged(String key);
    }

    final Map<Integer, String> keys = new LinkedHashMap<>();
    final Map<Integer, Listener> listeners = new LinkedHashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Adds (or replaces) the listener ID of KEY and tells it the current state. */
    public void addListener(int id, String key, Listener listener) {
        keys.put(id, key);
        listeners.put(id, listener);
        listener.onConfigChanged(key);
    }

    public void removeListener(int id) {
        keys.remove(id);
        listeners.remove(id);
    }

    /** Tells every listener of KEY that its value changed. */
    public void notifyChanged(String key) {
        for (Map.Entry<Integer, Listener> e : new ArrayList<>(listeners.entrySet())) {
            if (key.equals(keys.get(e.getKey()))) {
                e.getValue().onConfigChanged(key);
            }
        }
    }
}
