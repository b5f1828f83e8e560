package followadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import adapter.WallpaperAdapter;
import app.common.DeviceUtils;
import app.imageload.ImageLoader;
import creator.CreatorPageListener;
import followcontract.FollowPresenter;
import followcontract.FollowView;
import format.CountFormatter;

/**
 * The follow list: row 0 is the header (the followed creators, {@link FollowHeaderAdapter}) across the grid, then
 * the followed creators' wallpapers as W's wallpaper tiles. A tap goes to the click listener with the wallpaper's
 * place among the wallpapers (the header not counted); a long press to the long-click listener, then, on a tablet,
 * to the drag-out listener.
 */
public class FollowWpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(WallpaperBean data, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(WallpaperBean data, int position);
    }

    /** Asked to count the rows on screen as seen again (the notice switch changed what covers the list). */
    public interface ExposureCallback {
        void onExposure();
    }

    static final int TYPE_WALLPAPER = 0;
    static final int TYPE_HEADER = 1;

    public final Context context;
    /** The rows: the header's bean, then the wallpapers. */
    public final List<WallpaperBean> wallpapers = new ArrayList<>();
    public final WallpaperBean headerBean = new WallpaperBean();
    public FollowHeaderAdapter headerAdapter = new FollowHeaderAdapter(this);
    public List<ListUserFollowBean.CreatorVoListBean> creatorList = new ArrayList<>();
    /** Set while a refresh replaces every row, until they are drawn. */
    public boolean isRefresh;
    public boolean canShowFooter;
    public boolean isFollowMode;
    public boolean isFragmentVisible;
    /** Set while a page is being loaded (resetLoadState clears it). */
    public boolean isLoading;
    public int flags;
    public int spanCount = 2;
    public FollowView followView;
    public FollowPresenter presenter;
    public String sourceName;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public ExposureCallback exposureCallback;
    public CreatorPageListener creatorPageListener;

    public FollowWpAdapter(Context context) {
        this.context = context;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount > 0 && spanCount != this.spanCount) {
            this.spanCount = spanCount;
            notifyDataSetChanged();
        }
    }

    public void resetLoadState() {
        isLoading = false;
    }

    /** Each wallpaper learns its place among the wallpapers. */
    public void updatePositions() {
        for (int i = 1; i < wallpapers.size(); i++) {
            wallpapers.get(i).position = i - 1;
        }
    }

    /** Takes LIST as the rows (the list itself when it is the adapter's own) and hands the header its creators. */
    public void submitData(List<WallpaperBean> list) {
        if (list != wallpapers) {
            wallpapers.clear();
            wallpapers.addAll(list);
        }
        headerAdapter.creators = creatorList != null ? creatorList : new ArrayList<>();
        headerAdapter.notifyDataSetChanged();
    }

    public void notifyAllItems() {
        notifyDataSetChanged();
        isRefresh = false;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void appendWallpapers(List<WallpaperBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = wallpapers.size();
        wallpapers.addAll(list);
        updatePositions();
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return "follow_header".equals(wallpapers.get(position).type) ? TYPE_HEADER : TYPE_WALLPAPER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            RecyclerView row = (RecyclerView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_header, parent, false);
            row.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            row.setAdapter(headerAdapter);
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            row.setLayoutParams(params);
            return new RecyclerView.ViewHolder(row) {
            };
        }
        return new WallpaperAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof WallpaperAdapter.ItemHolder)) {
            return;
        }
        WallpaperAdapter.ItemHolder item = (WallpaperAdapter.ItemHolder) holder;
        WallpaperBean wallpaper = wallpapers.get(position);
        int width = (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(context, 14f * spanCount)) / spanCount;
        ViewGroup.LayoutParams params = item.contentView.getLayoutParams();
        params.width = width;
        params.height = width * 16 / 9;
        item.contentView.setLayoutParams(params);
        ImageLoader.loadRoundImage(context, item.contentView, wallpaper.getPreUrl(), R.drawable.wallpaper_placeholder_1,
                DeviceUtils.dpToPx(context, 8f));
        item.countView.setText(CountFormatter.formatCount(Math.max(wallpaper.getCollect(), 0)));
        item.unlockView.setVisibility(View.GONE);
        item.itemView.setOnClickListener(v -> {
            int at = item.getBindingAdapterPosition();
            if (onItemClickListener != null && at > 0 && at < wallpapers.size()) {
                onItemClickListener.onItemClick(wallpapers.get(at), at - 1);
            }
        });
        item.itemView.setOnLongClickListener(v -> {
            int at = item.getBindingAdapterPosition();
            if (at <= 0 || at >= wallpapers.size()) {
                return false;
            }
            boolean handled = onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(wallpapers.get(at), at - 1);
            if (!handled && creatorPageListener != null) {
                creatorPageListener.onDragRequested(item, wallpapers.get(at), TYPE_WALLPAPER);
                return true;
            }
            return handled;
        });
    }
}
