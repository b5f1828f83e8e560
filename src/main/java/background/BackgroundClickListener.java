/*
 * Handles a tap on a background tile: an item of type 4 triggers the listener's onDefault, while
 * any other item marks its tile selected at once and is reported through onItemSelected.
 */
package background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import style.StyleItem;

public final class BackgroundClickListener
        implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final BackgroundAdapter.BackgroundViewHolder holder;
    public final StyleItem item;

    public BackgroundClickListener(StyleItem item, BackgroundAdapter adapter, BackgroundAdapter.BackgroundViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StyleItem styleItem = this.item;
        BackgroundAdapter this_run = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNull(styleItem, "$item");
        Intrinsics.checkNotNull(this_run, "this$0");
        Intrinsics.checkNotNull(holder, "$holder");
        // A type 4 tap leaves the tile's selected state alone; its highlight comes from the
        // adapter's next bind.
        if (styleItem.type == 4) {
            this_run.listener.onDefault();
        } else {
            // Only this tile is marked; the others keep their selected state until the adapter
            // rebinds, for example after setSelectedItem.
            holder.itemView.setSelected(true);
            // The reported item is the one captured at bind time, so it matches the clicked tile
            // even if the list changed since binding.
            this_run.listener.onItemSelected(styleItem);
        }
    }
}
