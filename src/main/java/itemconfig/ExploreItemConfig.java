package itemconfig;

import java.util.ArrayList;
import java.util.List;

import discoveradapter.DiscoverAdapter;

/** The explore list's rows (a banner row of banner pages, then one row per type) and the adapter that shows them. */
public final class ExploreItemConfig {
    public final DiscoverAdapter adapter;
    public List<Object> items = new ArrayList<>();

    public ExploreItemConfig(DiscoverAdapter adapter) {
        this.adapter = adapter;
    }
}
