/*
 * Shows wallpaper images in a grid with a check box per cell and keeps the current selection in
 * selectedItems. A long press on a cell starts a selection through LongClickHandler, and a tap on
 * a check box toggles one through ClickHandler; both update the item flags and the list and then
 * rebind. Binding enforces the mode: check boxes appear only in selection mode, and outside that
 * mode every bind clears the selection.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belbera.customizechanger.R;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to the constructor itself, not a copy, so changes made outside show up
     * here.
     */
    public List<ImagePathItem> items;
    /**
     * Set from outside; turning it off clears the selection the next time rows bind.
     */
    public boolean selectionMode;
    public List<ImagePathItem> selectedItems;
    public Context context;
    /**
     * May be null; the click handlers then update the selection without telling the screen.
     */
    public SelectionListener listener;

    public WallpaperAdapter(Activity context, ArrayList items) {
        // Replaced by the constructor's list a few lines below.
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.imported_wallpaper_item_category, parent, false);
        return new WallpaperViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WallpaperViewHolder) {
            WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
            ImagePathItem item = this.items.get(position);
            if (viewHolder.adapter.selectionMode) {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkBox.setVisibility(View.GONE);
                // While selection mode is off, each bind clears selectedItems and every item's
                // flag, so a selection survives rebinding only with the mode on.
                viewHolder.adapter.selectedItems.clear();
                for (ImagePathItem it : viewHolder.adapter.items) {
                    it.selected = false;
                }
            }

            if (item.selected) {
                viewHolder.checkBox.setImageDrawable(viewHolder.adapter.context.getDrawable(R.drawable.round_checkbox_checked));
            } else {
                viewHolder.checkBox.setImageDrawable(viewHolder.adapter.context.getDrawable(R.drawable.round_checkbox_normal));
            }

            // Loads the image straight from the item's path.
            Glide.with(viewHolder.adapter.context).load(item.path).into(viewHolder.image);
            viewHolder.itemView.setOnLongClickListener(new LongClickHandler(viewHolder, item));
            // Kind 0 makes the handler toggle this item's selection.
            viewHolder.checkBox.setOnClickListener(new ClickHandler(viewHolder, 0, item));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * The screen's reaction to a change of the selection.
     */
    public interface SelectionListener {
        /** The count of selected items changed. */
        void onSelectionChanged();

        /** An item was selected. */
        void onItemSelected();
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        public ImageView image;
        public ImageView checkBox;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.a1);
            this.checkBox = (ImageView) itemView.findViewById(R.id.check_a1);
        }
    }
}
