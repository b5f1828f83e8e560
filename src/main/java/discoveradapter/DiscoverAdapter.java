/*
 * Renders the explore feed from the config's items. Each entry is either a type bean or a list of
 * banner pages. Every outer row uses the same layout, a title over a horizontal strip, and only
 * binding differs by entry kind. Each bind builds a fresh Strip adapter whose Binder lambda fills
 * cells from that entry, and cell taps go to the handler given at construction. With no config
 * set, the list is empty.
 */
package discoveradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;

import java.util.List;

import exploreaction.BannerClickHandler;
import itemconfig.ExploreItemConfig;

/**
 * The explore list: a row of banner pages first when there are banners (a list of pages, each a list of
 * banners), then one row per type: its name over its wallpapers side by side. Taps go to the handler.
 */
public final class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.Row> {
    /**
     * View type ids. Both kinds inflate the same row layout, so the type only keeps recycled rows
     * apart by kind.
     */
    private static final int BANNERS = 0;
    private static final int TYPE = 1;

    public final BannerClickHandler handler;
    public ExploreItemConfig config;

    public DiscoverAdapter(BannerClickHandler handler) {
        this.handler = handler;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView strip;

        Row(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            strip = itemView.findViewById(R.id.recycler_view);
            // The strip's layout manager is set once per holder, not on every bind, since holders
            // are reused and only the strip adapter changes.
            strip.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public int getItemCount() {
        // With no config the count is 0, so the type and bind methods, which read config directly,
        // are not called.
        return config != null ? config.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a type bean is treated as banner pages.
        return config.items.get(position) instanceof DiscoverBean.TypesBean ? TYPE : BANNERS;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object item = config.items.get(position);
        if (item instanceof DiscoverBean.TypesBean) {
            DiscoverBean.TypesBean type = (DiscoverBean.TypesBean) item;
            // Visibility is set explicitly because a recycled row may last have shown banners,
            // which hide the title.
            row.title.setVisibility(View.VISIBLE);
            row.title.setText(type.getName());
            row.strip.setAdapter(new Strip(type.getWallpapers().size(), (cell, i) -> {
                WallpaperBean wallpaper = type.getWallpapers().get(i);
                // The preview url is used when present, otherwise the full url.
                Glide.with(cell).load(wallpaper.getPreUrl() != null ? wallpaper.getPreUrl() : wallpaper.getUrl()).centerCrop().into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setVisibility(View.GONE);
                // The listener captures this cell's type and wallpaper, so a tap reports the exact
                // cell that was bound.
                cell.setOnClickListener(v -> handler.onWallpaperClick(type, wallpaper));
            }));
        } else {
            // Non-type entries must be lists of banner-page lists, since this unchecked cast and
            // the loops below rely on that shape.
            List<List<DiscoverBean.BannerBean>> pages = (List<List<DiscoverBean.BannerBean>>) item;
            row.title.setVisibility(View.GONE);
            // the pages one after another, each banner a picture with its name
            int count = 0;
            // The pages are flattened into one strip, so the cell count is the sum of the page
            // sizes; for example, pages of 3 and 2 banners give 5 cells.
            for (List<DiscoverBean.BannerBean> page : pages) {
                count += page.size();
            }
            row.strip.setAdapter(new Strip(count, (cell, i) -> {
                DiscoverBean.BannerBean banner = bannerAt(pages, i);
                Glide.with(cell).load(banner.getImage()).centerCrop().into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(banner.getName());
                cell.setOnClickListener(v -> handler.onBannerClick(banner));
            }));
        }
    }

    /**
     * Maps a flat strip index back to its page by subtracting each page's size until the index
     * falls inside one. With pages of 3 and 2, index 4 skips the first page (4 - 3 = 1) and
     * returns the second page's banner at 1.
     */
    private static DiscoverBean.BannerBean bannerAt(List<List<DiscoverBean.BannerBean>> pages, int index) {
        for (List<DiscoverBean.BannerBean> page : pages) {
            if (index < page.size()) {
                return page.get(index);
            }
            index -= page.size();
        }
        // Reached only for an index at or beyond the total, which the strip's fixed count keeps
        // from being asked for.
        throw new IndexOutOfBoundsException();
    }

    /**
     * Fills one cell: the cell layout's first child is the picture and its second child the text
     * label.
     */
    interface Binder {
        void bind(LinearLayout cell, int index);
    }

    /** One row's horizontal strip of pictures. */
    static final class Strip extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The count is fixed when the Strip is made, so a change in the source list needs a new
         * Strip.
         */
        final int count;
        final Binder binder;

        Strip(int count, Binder binder) {
            this.count = count;
            this.binder = binder;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because ViewHolder is abstract; it keeps nothing
            // beyond itemView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_cell, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cell layout's root is cast to LinearLayout, so it must be one.
            binder.bind((LinearLayout) holder.itemView, position);
        }
    }
}
