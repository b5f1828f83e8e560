/*
 * Shows local MediaInfo images one per item, each loaded by Glide through ZoomCropTransform. On
 * Android 10 (API 29) and later an item's content uri is preferred, falling back to its file path
 * when uri is null; earlier releases always load the path.
 */
package media.picker.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.image2.ZoomCropTransform;

public final class MediaPreviewAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, so the caller's later changes appear after a notify call.
     */
    public List<MediaInfo> items;

    public MediaPreviewAdapter(ArrayList<MediaInfo> items){
        this.items = items;

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MediaPreviewViewHolder.
        MediaPreviewViewHolder viewHolder = (MediaPreviewViewHolder) holder;
        MediaInfo item = this.items.get(position);
        RequestBuilder<?> request = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if(item.uri != null){
                request = Glide.with(viewHolder.itemView.getContext()).asBitmap().load(item.uri);
            }else{
                request = Glide.with(viewHolder.itemView.getContext()).asBitmap().load(item.path);
            }

        }else{
            request = Glide.with(viewHolder.itemView.getContext()).asBitmap().load(item.path);
        }
        if(request != null){
            request.transform(new ZoomCropTransform()).into(viewHolder.thumbnail);
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_preview_image_detail_item , parent , false);
        return new MediaPreviewViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list from the constructor gives zero items instead of a NullPointerException.
        return this.items == null ? 0 : this.items.size();
    }

    public final class MediaPreviewViewHolder extends RecyclerView.ViewHolder{

        public AppCompatImageView thumbnail;

        public MediaPreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
        }

    }

}
