/*
 * Lists sticker menu entries, each an icon and a title taken from a StickerType, through a
 * ListAdapter that diffs submitted lists. A tap on a row builds a MenuClickListener of type 0 with
 * that row's position. That listener looks the entry up again in the current list and hands it to
 * the activity view behind callbacks.
 */
package app.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;

import ai.mirror.DispatchListener;

public final class MenuAdapter extends ListAdapter {
    /**
     * Set from a DispatchListener, which MenuClickListener casts back to reach the activity view
     * it targets.
     */
    public final MenuCallbacks callbacks;

    public interface MenuCallbacks {
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final View rootView;

        public MenuViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.titleView = (TextView) view.findViewById(R.id.tv_edit_menu_item_title);
            this.iconView = (ImageView) view.findViewById(R.id.iv_edit_menu_item_icon);
        }
    }

    public static final class MenuDiffCallback extends DiffUtil.ItemCallback {
        public static final MenuDiffCallback DIFF_CALLBACK = new MenuDiffCallback();

        /**
         * Both checks compare identity. An equal but new object counts as a different item and is
         * removed and inserted. A mutated object that stays in the list gets no change notice from
         * the diff.
         */
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem == newItem;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem == newItem;
        }
    }

    public MenuAdapter(DispatchListener dispatchListener) {
        super(MenuDiffCallback.DIFF_CALLBACK);
        this.callbacks = dispatchListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        // Every entry in the submitted list must be a StickerType, or this cast throws.
        StickerType stickerType = (StickerType) getCurrentList().get(position);
        menuViewHolder.iconView.setImageResource(stickerType.iconResId);
        menuViewHolder.titleView.setText(stickerType.titleResId);
        menuViewHolder.itemView.setOnClickListener(new MenuClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_edit_menu, viewGroup, false);
        return new MenuViewHolder(inflate);
    }
}
