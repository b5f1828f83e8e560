/*
 * Keeps each scene's VIP product list. Tracker.instance.track(scene) asks the pay server and reads
 * each product's id, name, unit and price. It stores the list under the scene and passes it, or
 * null on failure, to every registered listener. release drops a scene's stored list.
 */
package billing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pay.PayManager;

/**
 * The VIP products of each scene (2 united VIP, 3 the app's VIP), loaded from the app's server
 * (/api/wallpaper/vip/wx/products?scene=N) by Tracker.track(scene) and told to the listeners; release(scene)
 * drops a scene's list.
 */
public final class StatsManager {

    public interface Listener {
        /** ITEMS is the scene's list, or null when the load failed. */
        void onProducts(int scene, List<SkuItem> items);
    }

    /**
     * A single shared instance holds both the listeners and the stored lists; neither has any
     * locking of its own.
     */
    public static final class Tracker {
        public static final Tracker instance = new Tracker();

        /**
         * A plain list, so a listener added twice hears each load twice.
         */
        final List<Listener> listeners = new ArrayList<>();
        public final Map<Integer, List<SkuItem>> products = new HashMap<>();

        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        public void track(int scene) {
            // After a failed load, a list stored earlier for the scene stays in place, yet
            // listeners are told null.
            PayManager.call(PayManager.get("products?scene=" + scene).build(), result -> {
                List<SkuItem> items = null;
                if (result != null) {
                    items = new ArrayList<>();
                    for (JsonElement e : result.getAsJsonArray("list")) {
                        JsonObject o = e.getAsJsonObject();
                        SkuItem item = new SkuItem();
                        item.skuId = PayManager.text(o, "skuId");
                        item.name = PayManager.text(o, "name");
                        item.unit = PayManager.text(o, "unit");
                        item.price = o.get("price").getAsInt();
                        items.add(item);
                    }
                    products.put(scene, items);
                }
                // Looping over a copy lets a listener remove itself inside onProducts without
                // breaking the loop.
                for (Listener l : new ArrayList<>(listeners)) {
                    l.onProducts(scene, items);
                }
            });
        }

        public void release(int scene) {
            products.remove(scene);
        }
    }

    /**
     * The private constructor leaves the class as a holder of Listener and Tracker only.
     */
    private StatsManager() {
    }
}
