package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import app.common.DeviceUtils;
import app.imageload.ImageLoader;
import format.CountFormatter;

/**
 * The other version's wallpaper grid (its search, tag, portfolio and collect lists; W's home grid is
 * {@code app.wallpaper.adapter.WallpaperAdapter}): W's wallpaper tile ({@code item_wallpaper}) sized to the
 * list's column count, as tall as the wallpaper's shape when the grid is staggered (9:16 otherwise), an
 * optional loading row at the end. A tap goes to the item listener; on a tablet list a long press asks the
 * drag listener to hand the wallpaper out (its owner unlocks it first, {@code ads.AdHelper}).
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Tapped wallpaper and its place in the list. */
    public interface OnItemClickListener {
        void onItemClick(WallpaperBean wallpaper, int position);
    }

    /** A long-pressed wallpaper to drag out of the list ({@code type}: the list's item type, 0 for a wallpaper). */
    public interface OnDragRequestListener {
        void onDragRequested(ItemHolder holder, WallpaperBean wallpaper, int type);
    }

    private static final int TYPE_WALLPAPER = 0;
    private static final int TYPE_FOOTER = 1;

    public final Context context;
    public final boolean showAds;
    public List<WallpaperBean> data = new ArrayList<>();
    public int spanCount = 2;
    public boolean staggered;
    public boolean showFooter;
    public OnItemClickListener itemListener;
    public OnItemClickListener itemClickListener;
    // The drag request under the names the lists set it by.
    public OnDragRequestListener dragRequestListener;
    public OnDragRequestListener dragListener;
    public OnDragRequestListener pageListener;
    public OnDragRequestListener spanChangeListener;

    public WallpaperAdapter(Context context, boolean showAds) {
        this.context = context;
        this.showAds = showAds;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount > 0 && spanCount != this.spanCount) {
            this.spanCount = spanCount;
            notifyDataSetChanged();
        }
    }

    public void setData(List<WallpaperBean> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<WallpaperBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void replaceAll(List<WallpaperBean> list) {
        setData(list);
    }

    public void appendAll(List<WallpaperBean> list) {
        addData(list);
    }

    @Override
    public int getItemCount() {
        return data.size() + (showFooter && !data.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_WALLPAPER : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ProgressBar progress = new ProgressBar(parent.getContext());
            int pad = DeviceUtils.dpToPx(parent.getContext(), 12f);
            progress.setPadding(pad, pad, pad, pad);
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            progress.setLayoutParams(params);
            return new RecyclerView.ViewHolder(progress) {
            };
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        ItemHolder item = (ItemHolder) holder;
        WallpaperBean wallpaper = data.get(position);
        int width = (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(context, 14f * spanCount)) / spanCount;
        ViewGroup.LayoutParams params = item.contentView.getLayoutParams();
        params.width = width;
        params.height = (int) (width * heightRatio(wallpaper));
        item.contentView.setLayoutParams(params);
        ImageLoader.loadRoundImage(context, item.contentView, wallpaper.getPreUrl(), R.drawable.wallpaper_placeholder_1,
                DeviceUtils.dpToPx(context, 8f));
        item.countView.setText(CountFormatter.formatCount(Math.max(wallpaper.getCollect(), 0)));
        item.unlockView.setVisibility(View.GONE);
        item.itemView.setOnClickListener(v -> {
            int at = item.getBindingAdapterPosition();
            OnItemClickListener listener = itemListener != null ? itemListener : itemClickListener;
            if (listener != null && at >= 0 && at < data.size()) {
                listener.onItemClick(data.get(at), at);
            }
        });
        item.itemView.setOnLongClickListener(v -> {
            int at = item.getBindingAdapterPosition();
            OnDragRequestListener listener = dragListener();
            if (listener == null || at < 0 || at >= data.size()) {
                return false;
            }
            listener.onDragRequested(item, data.get(at), TYPE_WALLPAPER);
            return true;
        });
    }

    private OnDragRequestListener dragListener() {
        if (dragRequestListener != null) {
            return dragRequestListener;
        }
        if (dragListener != null) {
            return dragListener;
        }
        return pageListener != null ? pageListener : spanChangeListener;
    }

    /** Height over width: the wallpaper's own shape in a staggered grid (at most 16:9 either way), else 16:9. */
    private float heightRatio(WallpaperBean wallpaper) {
        if (!staggered || wallpaper.getWidth() <= 0 || wallpaper.getHigh() <= 0) {
            return 16f / 9f;
        }
        float ratio = (float) wallpaper.getHigh() / wallpaper.getWidth();
        return Math.max(9f / 16f, Math.min(16f / 9f, ratio));
    }

    /** A wallpaper tile: the picture (dragged out), its collect count, and the view shown while it is unlocked. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView contentView;
        public final AppCompatTextView countView;
        public final View unlockView;

        public ItemHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.image);
            countView = view.findViewById(R.id.collectCount);
            unlockView = view.findViewById(R.id.state_img);
        }
    }
}
