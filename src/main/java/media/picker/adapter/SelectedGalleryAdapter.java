/*
 * Shows a fixed number of slots for the current picks: count is set at construction, and slots at
 * or past the number of selected items show a grey placeholder with no cancel button.
 * selectedItems is the selectedMedia list the SelectionManager held when the adapter was built, so
 * changes to it appear on the next bind. Each filled slot's cancel button gets a
 * SelectItemClickListener that removes that pick.
 */
package media.picker.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.h.CartoonPickResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

import media.selection.SelectionManager;

public final class SelectedGalleryAdapter extends RecyclerView.Adapter {
    /**
     * The item count is this number, not the selection size: count 5 with 2 picks shows 2
     * thumbnails and 3 placeholders.
     */
    public int count;
    /**
     * Reads the singleton's list directly rather than copying it.
     */
    public ArrayList selectedItems = SelectionManager.getInstance().selectedMedia;
    /**
     * The owner sets this after construction; while it is null, cancel taps do nothing.
     */
    public CartoonPickResultCallback activityRef = null;

    public SelectedGalleryAdapter(int count) {
        super();
        this.count = count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedGalleryViewHolder holder = (SelectedGalleryViewHolder) viewHolder;
        // Positions at or past the selection size bind null, which draws a placeholder.
        if (this.selectedItems.size() > position) {
            MediaInfo info = (MediaInfo) this.selectedItems.get(position);
            holder.bind(info, position);
        } else {
            holder.bind((MediaInfo) null, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_select_gallery_item, parent, false);
        return new SelectedGalleryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    public final class SelectedGalleryViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView thumbnail;
        public ImageView cancelButton;
        final SelectedGalleryAdapter adapter;

        public SelectedGalleryViewHolder(View itemView) {
            super(itemView);
            this.adapter = SelectedGalleryAdapter.this;
            this.thumbnail = itemView.findViewById(R.id.image);
            this.cancelButton = itemView.findViewById(R.id.cancel);
        }

        public final void bind(MediaInfo info, int position) {
            RequestBuilder<?> requestBuilder;
            if (info == null) {
                // Hiding the button also makes a listener left from an earlier bind unreachable.
                this.cancelButton.setVisibility(View.GONE);
                // clear cancels any pending load for this recycled view, so a late bitmap cannot
                // overwrite the placeholder.
                Glide.with(this.itemView.getContext()).clear(this.thumbnail);
                this.thumbnail.setImageResource(R.drawable.placeholder_grey_color);
            } else {
                this.cancelButton.setVisibility(View.VISIBLE);
                // Uses the file path below Android 10 or when there is no uri; otherwise it uses
                // the uri.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || info.uri == null) {
                    requestBuilder = Glide.with(this.itemView.getContext()).asBitmap().load(info.path);
                } else {
                    requestBuilder = Glide.with(this.itemView.getContext()).asBitmap().load(info.uri);
                }

                // Decodes at the thumbnail's current size and center-crops.
                requestBuilder.override(this.thumbnail.getWidth(), this.thumbnail.getHeight()).centerCrop().into(this.thumbnail);
                // The listener is replaced on every bind, so the cancel button always removes the
                // item currently shown.
                this.cancelButton.setOnClickListener(new SelectItemClickListener(this, info, position));
            }
        }
    }
}
