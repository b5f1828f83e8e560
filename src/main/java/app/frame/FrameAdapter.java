/*
 * Shows a grid of frame drawables in a RecyclerView and tracks one selected item. Each bound cell
 * gets a FrameClickListener holding its position. On a tap, that listener updates the items'
 * selected flags, this adapter's selectedPosition and the panel reached through listener, then
 * asks for the affected cells to be rebound. Binding reads only the item's own flag, so the
 * selected frame is drawn lifted and the others sit flat.
 */
package app.frame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;

import java.util.List;

import app.common.DeviceUtils;

public final class FrameAdapter extends RecyclerView.Adapter {
    public List<FrameItem> items;
    public Context context;
    public Resources resources;
    public OnFrameSelectedListener listener;
    /**
     * -1 means nothing is selected. FrameClickListener moves this index and keeps it matched with
     * the items' selected flags, which onBindViewHolder reads.
     */
    public int selectedPosition = -1;

    public interface OnFrameSelectedListener {}

    public final class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FrameViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_layout_frame_banner);
        }
    }

    public FrameAdapter(Activity activity, List list) {
        this.context = activity;
        this.resources = activity.getResources();
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameItem frameItem = this.items.get(position);
        ((FrameViewHolder) viewHolder).imageView.setImageDrawable(this.resources.getDrawable(frameItem.resourceId.intValue()));
        // Both branches set translationY, because a recycled view may still carry the lift from an
        // item that was selected earlier.
        if (frameItem.selected) {
            ((FrameViewHolder) viewHolder).imageView.setTranslationY(-DeviceUtils.dpToPx(this.context, 4.0f));
        } else {
            ((FrameViewHolder) viewHolder).imageView.setTranslationY(0.0f);
        }
        ((FrameViewHolder) viewHolder).imageView.setOnClickListener(new FrameClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_frame_banner_grid, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
