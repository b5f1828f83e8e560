/*
 * Lists favourite folders as rows with a cover, a title and a picture count. onBindViewHolder
 * reads the folder at the position from the public folders list that callers fill, and wires a tap
 * that hands that folder to clickListener. Adapter positions index folders directly from 0;
 * headerCount is only stored for the list that hosts these rows.
 */
package mineadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CollectFolderBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The user's favourite folders as rows: the newest picture, the name and the count; a tap goes to clickListener. */
public class CollectFolderAdapter extends RecyclerView.Adapter<CollectFolderAdapter.Holder> {
    public final List<CollectFolderBean.FolderBean> folders = new ArrayList<>();
    public ClickListener clickListener;
    /** The header rows before the folders in the list that shows this adapter. */
    public int headerCount;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CollectFolderBean.FolderBean folder = folders.get(position);
        holder.title.setText(folder.getTitle());
        // The count goes through the fav_folder_pic_number format string with getImageCount as its
        // argument, using the row's own context.
        holder.count.setText(holder.itemView.getContext().getString(R.string.fav_folder_pic_number, folder.getImageCount()));
        List<WallpaperBean> images = folder.getImageApiVos();
        // The cover is the first image's preview URL when present, otherwise its full URL. With no
        // images, the drawable is cleared so a recycled row doesn't keep an earlier folder's
        // cover.
        if (images != null && !images.isEmpty()) {
            Glide.with(holder.cover).load(images.get(0).getPreUrl() != null ? images.get(0).getPreUrl() : images.get(0).getUrl()).into(holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        // Set on every bind because holders are recycled; it captures this bind's folder and
        // ignores taps while clickListener is null.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onFolderClick(folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public interface ClickListener {
        void onFolderClick(CollectFolderBean.FolderBean folder);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView count;

        public Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.collect_folder_cover);
            title = view.findViewById(R.id.collect_folder_title);
            count = view.findViewById(R.id.collect_folder_count);
        }
    }
}
