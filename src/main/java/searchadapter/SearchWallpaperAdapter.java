/*
 * Extends the shared wallpaper grid so the search page can mix one pseudo-item into its data. A
 * WallpaperBean whose type equals the header marker is drawn as a full-width column of creator
 * names taken from the creators list, and every other item falls through to the base adapter. Data
 * comes in through the base setData and addData, or by replacing the list outright. A tap on a
 * wallpaper opens its detail screen with the header rows filtered out. The presenter field must be
 * set before any tap, because the tap listener reads it.
 */
package searchadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import adapter.WallpaperAdapter;
import app.common.DeviceUtils;
import searchcontract.SearchAllNewPresenter;
import searchhelper.SearchRefreshListener;

/**
 * The "all" search grid ({@link WallpaperAdapter}): an item of type {@code search_creator_header} is a full-width
 * row naming the creators found, the other items are wallpapers.
 */
public class SearchWallpaperAdapter extends WallpaperAdapter {

    /**
     * Each item's type is compared with this marker, both to choose the view type and to drop
     * header rows from the detail list.
     */
    static final String HEADER = "search_creator_header";
    private static final int TYPE_CREATORS = 2;

    public SearchAllNewPresenter presenter;
    public boolean canLoadMore;
    public String type = "";
    public SearchRefreshListener refreshListener;
    public ArrayList<MyFunsBean> creators = new ArrayList<>();

    public SearchWallpaperAdapter(Context context) {
        super(context, false);
        staggered = true;
        // a wallpaper tapped: its detail opens, with the page's wallpapers (not the creators row) to swipe through
        itemListener = (wallpaper, position) -> {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("from_page", presenter.getFromPage());
            bundle.putBoolean("is_setImage", false);
            // The data is copied before the markers are removed, so the list the grid shows keeps
            // its header row.
            ArrayList<WallpaperBean> wallpapers = new ArrayList<>(data);
            wallpapers.removeIf(w -> HEADER.equals(w.getType()));
            com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity.startDetail(
                    presenter.view.getHostFragment(), bundle, wallpapers, wallpaper, 1010);
        };
    }

    public List<WallpaperBean> getItems() {
        return data;
    }

    public void updateItems(List<WallpaperBean> items) {
        // Replaces the list with a copy without notifying the grid, so call refresh afterwards to
        // redraw it.
        data = new ArrayList<>(items);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setWallpapers(List<WallpaperBean> wallpapers) {
        setData(wallpapers);
    }

    public void addWallpapers(List<WallpaperBean> wallpapers) {
        addData(wallpapers);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of data skip the marker check and get the base adapter's type.
        if (position < data.size() && HEADER.equals(data.get(position).getType())) {
            return TYPE_CREATORS;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_CREATORS) {
            return super.onCreateViewHolder(parent, viewType);
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = DeviceUtils.dpToPx(parent.getContext(), 12f);
        row.setPadding(pad, pad, pad, pad);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span makes the row stretch across every column of the staggered grid instead of
        // filling one cell.
        params.setFullSpan(true);
        row.setLayoutParams(params);
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract and cannot be
        // created directly.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_CREATORS) {
            super.onBindViewHolder(holder, position);
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView;
        // Clearing first stops a recycled row from keeping names from its last bind. An empty
        // creators list leaves the row blank but still padded.
        row.removeAllViews();
        for (MyFunsBean creator : creators) {
            TextView name = new TextView(row.getContext());
            name.setTextSize(16f);
            name.setText(creator.getName());
            row.addView(name);
        }
    }
}
