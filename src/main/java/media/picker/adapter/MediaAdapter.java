/*
 * Grid adapter for the media picker that shows each item's thumbnail and checkbox, reads the
 * checked state from the shared SelectionManager singleton, and covers items whose size falls
 * outside a byte window. The list starts null and updateMediaList replaces it as a whole. In
 * single-select mode the checkboxes and overlays are hidden, and toggleSingleSelection clears the
 * shared selection and uses lastPosition to redraw the row chosen before. Thumbnail taps go to
 * ClickDispatcher with type 0, and checkbox taps go to MediaItemClickListener.
 */
package media.picker.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.common.MediaPickerConfig;

import java.util.List;

import media.selection.SelectionManager;
import picker.MediaResultListener;
import picker.SelectionListener;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public MediaPickerConfig config;
    /**
     * Stays -1 until the first single selection.
     */
    public int lastPosition = -1;
    /**
     * Static, so the bounds are shared by every adapter instance; with these defaults a 50 KB file
     * (51,200 bytes) falls below 102,400 and gets the overlay.
     */
    public static int minSizeBytes = 100 * 1024;  // 100KB 默认值
    public static int maxSizeBytes = 15 * 1024 * 1024;  // 15MB 默认值
    public MediaResultListener<MediaInfo> selectionListener;

    public List<MediaInfo> mediaList; // 存储 mediaList

    public MediaAdapter(Context context, MediaPickerConfig config) {
        this.context = context;
        this.mediaList = null;
        this.config = config;
    }

    public void updateMediaList(List<MediaInfo> newMediaList) {
        // A null list is ignored, and the previous list and count stay in place.
        if (newMediaList == null) {
            return ;
        }
        mediaList = newMediaList; // 更新 mediaList
        notifyDataSetChanged(); // 通知数据已更改
    }

    /**
     * 绑定数据到视图
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder viewHolder = (MediaViewHolder) holder;
            MediaInfo media = mediaList.get(position);
            if (config.singleSelect) {
                viewHolder.checkbox.setVisibility(View.GONE);
                viewHolder.topLayout.setVisibility(View.GONE);
            } else {
                viewHolder.checkbox.setVisibility(View.VISIBLE);
                if (config.limit) {
                    // Determine whether the media file meets the size requirements.
                    long fileSize = media.size;
                    // Files whose size is 0 or less never get the overlay.
                    if (fileSize > 0) {
                        if (fileSize < minSizeBytes || fileSize > maxSizeBytes) {
                            viewHolder.topLayout.setVisibility(View.VISIBLE);
                            // A listener that does nothing makes the overlay clickable, so taps
                            // landing on it are taken without any action.
                            viewHolder.topLayout.setOnClickListener(new NoOpClickListener());  // 设置空的点击事件
                        } else {
                            viewHolder.topLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.topLayout.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.topLayout.setVisibility(View.GONE);
                }
            }
            // The checked state is read from the shared selection on every bind, so a recycled row
            // never keeps a stale tick.
            viewHolder.checkbox.setChecked(SelectionManager.getInstance().containsMedia(media));
            RequestBuilder m = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || media.uri == null) ?
                    Glide.with(viewHolder.itemView.getContext())
                            .asBitmap()
                            .load(media.path) :
                    Glide.with(viewHolder.itemView.getContext())
                            .asBitmap()
                            .load(media.uri);
            ((RequestBuilder) ((RequestBuilder) m.override(viewHolder.thumbnail.getWidth(), viewHolder.thumbnail.getHeight()))
                    .centerCrop())
                    .into(viewHolder.thumbnail);
            viewHolder.thumbnail.setOnClickListener(new ClickDispatcher(position, viewHolder, media, 0));
            viewHolder.checkbox.setOnClickListener(new MediaItemClickListener(viewHolder, media, position));
        }
    }

    public static void toggleSingleSelection(MediaAdapter adapter, MediaInfo media, int position) {
        adapter.getClass();
        SelectionManager.getInstance().clear();
        if (SelectionManager.getInstance().containsMedia(media)) {
            SelectionManager.getInstance().removeMedia(media);
        } else {
            SelectionManager selectionManager = SelectionManager.getInstance();
            if (media != null) {
                // Adds straight to the shared list and notifies the selection listener here; a
                // null media leaves the selection unchanged.
                selectionManager.selectedMedia.add(media);
                SelectionListener listener = selectionManager.listener;
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
            // Redraws the row chosen before, so its checkbox is refreshed; on the first selection
            // lastPosition is still -1.
            adapter.notifyItemChanged(adapter.lastPosition);
        }
        // The clicked row is always redrawn and becomes the new lastPosition.
        adapter.notifyItemChanged(position);
        adapter.lastPosition = position;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_media_item, parent, false);
        return new MediaViewHolder(view);
    }

    /**
     * 获取item数量
     */
    @Override
    public final int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    /**
     * 媒体选项ViewHolder
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        /**
         * Keeps the outer adapter so click listeners can reach its config, context and listeners
         * through the holder.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
        public AppCompatImageView thumbnail;
        public AppCompatCheckBox checkbox;
        public ConstraintLayout topLayout;

        public MediaViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image);
            checkbox = view.findViewById(R.id.checkbox);
            topLayout = view.findViewById(R.id.media_item_top);
        }
    }
}
