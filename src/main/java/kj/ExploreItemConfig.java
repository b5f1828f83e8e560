package kj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a list set up by {@link y.CountFormatter#setupList} shows: its items (read by the adapter whenever the list
 * lays out) and the binder for each item class.
 */
public final class ExploreItemConfig {
    public List<Object> items = new ArrayList<>();
    public final Map<Class<?>, ItemBinder> binders = new LinkedHashMap<>();

    public void bind(Class<?> type, ItemBinder binder) {
        binders.put(type, binder);
    }
}
