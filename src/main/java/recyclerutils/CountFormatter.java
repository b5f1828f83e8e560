package recyclerutils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import discoveradapter.DiscoverAdapter;
import exploreaction.BannerClickHandler;
import itemconfig.ExploreItemConfig;

/** Sets the explore list up: a vertical list whose adapter shows the returned config's items and sends taps to the handler. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static ExploreItemConfig setup(RecyclerView recyclerView, BannerClickHandler handler) {
        DiscoverAdapter adapter = new DiscoverAdapter(handler);
        ExploreItemConfig config = new ExploreItemConfig(adapter);
        adapter.config = config;
        handler.view.discoverAdapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        return config;
    }
}
