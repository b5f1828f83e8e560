/*
 * Builds a RecyclerView adapter from an ExploreItemConfig that the caller's setup fills with item
 * lists and with binders keyed by item class. For each row the adapter finds the binder for the
 * item's class, inflates that binder's layout and hands it the binding. View types are indexes
 * into a list of binders that grows as rows first ask for them.
 */
package y;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kj.ExploreItemConfig;
import kj.ItemBinder;
import kj.ItemHolder;
import rb.CategoryListSetup;

/** List helper of the other version under this short name: sets a RecyclerView up from a config its caller fills. */
public final class CountFormatter {

    private CountFormatter() {
    }

    /** A vertical list whose rows are bound by the config's binders; the config's items may be set afterwards. */
    public static ExploreItemConfig setupList(RecyclerView recyclerView, CategoryListSetup setup) {
        ExploreItemConfig config = new ExploreItemConfig();
        // The setup runs before the adapter exists, so its binders are in place for the first
        // layout. Items can still be set later because the adapter reads config.items on every
        // call.
        setup.invoke(config);
        // A layout manager already set on the view, for example a grid, is kept. Only a missing
        // one becomes a vertical linear layout.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(new ConfigAdapter(config));
        return config;
    }

    static final class ConfigAdapter extends RecyclerView.Adapter<ItemHolder> {
        final ExploreItemConfig config;
        /**
         * Binders in the order they are first met. The index of a binder is its view type, and the
         * list only grows, so a type already given out never changes.
         */
        final List<ItemBinder> viewTypes = new ArrayList<>();

        ConfigAdapter(ExploreItemConfig config) {
            this.config = config;
        }

        @Override
        public int getItemViewType(int position) {
            // The lookup uses the exact runtime class, so a subclass of a registered class finds
            // no binder and throws.
            ItemBinder binder = config.binders.get(config.items.get(position).getClass());
            if (binder == null) {
                throw new IllegalStateException("no binder for " + config.items.get(position).getClass());
            }
            // Example: items [A, B, A] with binders bA and bB give types 0, 1, 0.
            if (!viewTypes.contains(binder)) {
                viewTypes.add(binder);
            }
            return viewTypes.indexOf(binder);
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(viewTypes.get(viewType).getLayoutId(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            Object item = config.items.get(position);
            holder.data = item;
            viewTypes.get(holder.getItemViewType()).onBindItem(holder, item, position);
        }

        @Override
        public int getItemCount() {
            // A null item list counts as empty.
            return config.items == null ? 0 : config.items.size();
        }
    }
}
