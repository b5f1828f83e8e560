/*
 * Binds WallpaperBean entries to grid tiles that show a preview image, a VIP badge and a collect
 * count. Each bind first fills the holder's views from the bean, then, if a context is present,
 * loads the preview URL through ImageLoader with a placeholder chosen by position and a pixel size
 * read once in the constructor. Clicks go to a MenuClickListener built with the adapter and the
 * bound position.
 */
package app.wallpaper.adapter;

import app.frame.MenuClickListener;
import app.imageload.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public final class SetImageWallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    public final int imageSize;
    public List<WallpaperBean> beans;
    public OnItemClickListener listener = null;
    /** Columns of the grid (two on a phone) and the drag listener the other version's tablet view sets. */
    public int spanCount = 2;
    public adapter.WallpaperAdapter.OnDragRequestListener dragRequestListener;

    /**
     * Zero, negative and unchanged counts are ignored, so only a real change triggers the full
     * rebind that notifyDataSetChanged causes.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount > 0 && spanCount != this.spanCount) {
            this.spanCount = spanCount;
            notifyDataSetChanged();
        }
    }
    /**
     * Cycled by position so that neighbouring tiles get different placeholders.
     */
    public final int[] placeholderIds = new int[]{
            2131231707, 2131231708, 2131231709, 2131231710, 2131231711, 2131231712
    };

    public SetImageWallpaperAdapter(Activity activity, List<WallpaperBean> beans) {
        context = activity;
        this.beans = beans;
        // The dimension is read once and truncated to whole pixels by the int cast.
        imageSize = (int) activity.getResources().getDimension(2131165941);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131558797,
                parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        final WallpaperBean bean = beans.get(position);
        viewHolder.bind(bean);
        if (context != null) {
            // Example: position 7 gives 7 % 6 = 1, the second id; positions 1, 7 and 13 all share
            // it.
            int placeholder = placeholderIds[position % placeholderIds.length];
            // The same placeholder id is passed for both drawable arguments.
            ImageLoader.loadWithPlaceholder(context, viewHolder.image,
                    bean.getPreUrl(), placeholder, placeholder, imageSize);
        }
        // The listener gets the position as it was at bind time; it changes only when the item is
        // bound again.
        holder.itemView.setOnClickListener(new MenuClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(WallpaperBean bean, int position);
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image = null;
        public AppCompatImageView vipBadge = null;
        public AppCompatTextView collectCount = null;

        public WallpaperViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            vipBadge = itemView.findViewById(2131362717);
            collectCount = itemView.findViewById(2131362124);
        }

        void bind(WallpaperBean bean) {
            if (bean.isVip()) {
                vipBadge.setVisibility(View.VISIBLE);
            } else {
                vipBadge.setVisibility(View.GONE);
            }
            // Negative counts are clamped to zero: a count of -3 shows "0", while 12 shows "12".
            collectCount.setText(new StringBuilder("")
                    .append(Math.max(bean.getCollect(), 0)).toString());
        }
    }
}
