/*
 * Shows a list of wallpapers as grid tiles whose height follows each wallpaper's shape over one
 * column's share of the screen width. Callers replace the list with setWallpapers, which also
 * drops the selection, or append to it with addWallpapers. While editMode and isSelectable are
 * both true, a tap toggles the tile's position in the selected set, and selected tiles are dimmed.
 * Otherwise a tap goes to onItemClickListener. A long press goes to itemListener when one is set.
 */
package folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A favourite folder's wallpapers as a grid of tiles (each as tall as the wallpaper's shape over the column's
 * width). In edit mode a tap selects a tile instead of opening it.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
    public final Context context;
    public final List<WallpaperBean> wallpapers = new ArrayList<>();
    /**
     * Holds adapter positions, not beans, so setWallpapers clears it when the list is replaced;
     * addWallpapers appends at the end and leaves the existing positions pointing at the same
     * tiles.
     */
    public final Set<Integer> selected = new HashSet<>();
    public boolean isSelectable;
    public boolean isDraggable;
    public boolean showHeader;
    public boolean editMode;
    public int spanCount = 2;
    public OnItemClickListener onItemClickListener;
    /** A tile's long press (the tablet page's drag-out); null on a phone. */
    public ItemListener itemListener;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setWallpapers(List<WallpaperBean> list) {
        wallpapers.clear();
        wallpapers.addAll(list);
        selected.clear();
        notifyDataSetChanged();
    }

    public void addWallpapers(List<WallpaperBean> list) {
        int size = wallpapers.size();
        wallpapers.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setSpanCount(int spanCount) {
        // Clamped to at least 1 because onBindViewHolder divides the screen width by it. Nothing
        // is rebound here, so tiles already drawn keep their old height until they are bound
        // again.
        this.spanCount = Math.max(1, spanCount);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WallpaperBean bean = wallpapers.get(position);
        int width = context.getResources().getDisplayMetrics().widthPixels / spanCount;
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // Height is column width × high ÷ width. For example, a 1080 px screen with 2 columns
        // gives 540 px, and a 1080×1920 wallpaper gets 540×1920/1080 = 960 px. A width of 0 or
        // less falls back to 16:9, which is also 960 px here.
        params.height = bean.getWidth() > 0 ? width * bean.getHigh() / bean.getWidth() : width * 16 / 9;
        holder.image.setLayoutParams(params);
        // Selected tiles draw at half opacity.
        holder.image.setAlpha(selected.contains(position) ? 0.5f : 1f);
        // The preview URL is preferred; the full URL is used only when there is no preview.
        Glide.with(context).load(bean.getPreUrl() != null ? bean.getPreUrl() : bean.getUrl()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind, so a tile that
            // shifted after inserts still toggles or opens its current entry.
            int at = holder.getBindingAdapterPosition();
            if (editMode && isSelectable) {
                // Set.remove returns false when the position was not selected, in which case it is
                // added, so each tap flips the state.
                if (!selected.remove(at)) {
                    selected.add(at);
                }
                notifyItemChanged(at);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(at);
            }
        });
        // Without an itemListener the long press returns false and stays unconsumed.
        holder.itemView.setOnLongClickListener(v -> itemListener != null
                && itemListener.onItemLongClick(holder.getBindingAdapterPosition(), holder.image));
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemListener {
        boolean onItemLongClick(int position, View view);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.folder_wallpaper_image);
        }
    }
}
