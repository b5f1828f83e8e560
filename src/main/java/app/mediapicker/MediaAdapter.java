/*
 * Shows the chosen media as round thumbnails in a horizontal list, marking one selected item and
 * offering a delete button on each. Selection starts at the first item, and the check mark follows
 * selectedItem. Thumbnail taps go to DispatchClickListener and deletions to DeleteClickListener,
 * both given the bind position.
 */
package app.mediapicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.bytedance.R;
import com.media.picker.bean.MediaInfo;

import adapter.DispatchClickListener;

import java.util.List;

/**
 * @Description: 更改封面横向列表Adapter
 */
public final class MediaAdapter extends RecyclerView.Adapter {

    //  数据列表
    public List<MediaInfo> items;
    //  当前选择项
    public MediaInfo selectedItem;
    //  选择变化回调
    public OnSelectionChangeListener listener = null;

    /**
     * An empty or null list leaves selectedItem null, so no row is marked.
     */
    public MediaAdapter(List<MediaInfo> items) {
        this.selectedItem = null;
        this.items = items;
        if (getItemCount() > 0) {
            selectedItem = items.get(0);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // The mark is decided by equals, while DeleteClickListener compares the selection with ==.
        MediaInfo item = this.items.get(position);
        // 当前选择的进行高亮显示
        if (item.equals(this.selectedItem)) {
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.checkMark.setVisibility(View.GONE);
        }
        Context context = holder.itemView.getContext();
        ImageLoader.loadCircle(context, item.path, holder.thumbnail);

        // New listeners are made on every bind, so after notifyDataSetChanged each rebound row
        // carries its current position.
        holder.thumbnail.setOnClickListener(new DispatchClickListener(position, this, holder, 2));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558672, parent, false);
        return new MediaViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return this.items == null ? 0 : this.items.size();
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageFilterView thumbnail;
        public ImageView deleteButton;
        public View checkMark;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public MediaViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.image);
            this.deleteButton = itemView.findViewById(R.id.btn_delete);
            this.checkMark = itemView.findViewById(R.id.view_check_mark);
        }
    }

    public interface OnSelectionChangeListener {

    }
}
