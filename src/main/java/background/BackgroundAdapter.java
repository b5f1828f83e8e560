/*
 * Shows a list of StyleItem background choices and reports taps to a BackgroundListener. setItems
 * copies the given list into the adapter's own list and setSelectedItem records the highlighted
 * item; both then rebind every tile. Each bind first restores the preview's rounding flag and
 * background paint to the values captured when its holder was created, then styles it by item
 * type, so settings from a previous item on a recycled holder don't carry over. Clicks go through
 * a BackgroundClickListener holding that bind's item and holder.
 */
package background;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundFrameImageView;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import style.StyleItem;

public final class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BackgroundListener listener;
    public ArrayList items;
    public StyleItem selectedItem;

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final RoundFrameImageView preview;
        public BackgroundViewHolder(View view) {
            super(view);
            this.preview = ((RoundFrameImageView) view.findViewById(2131362029));
            // Snapshot taken before any bind changes the view; onBindViewHolder copies these three
            // values back before styling each item.
            this.defaultSkipRounding = this.preview.skipRounding;
            this.defaultBackgroundColor = this.preview.backgroundPaint.getColor();
            this.defaultBackgroundStyle = this.preview.backgroundPaint.getStyle();
        }
        private final boolean defaultSkipRounding;
        private final int defaultBackgroundColor;
        private final Paint.Style defaultBackgroundStyle;
    }

    public BackgroundAdapter(BackgroundListener listener) {
        super();
        this.listener = listener;
        this.items = new ArrayList<StyleItem>();
    }

    /**
     * Null is rejected. The full rebind recomputes every tile's highlight, since selection is
     * decided per bind by comparing against this item.
     */
    public final void setSelectedItem(StyleItem styleItem) {
        Intrinsics.checkNotNull(styleItem, "bg");
        this.selectedItem = styleItem;
        super.notifyDataSetChanged();
    }

    /**
     * Copies the elements, so later changes to the caller's list don't reach the adapter until
     * setItems is called again; a null list is rejected.
     */
    public final void setItems(List<StyleItem> list) {
        Intrinsics.checkNotNull(list, "datas");
        this.items.clear();
        this.items.addAll(list);
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BackgroundViewHolder holder = (BackgroundViewHolder)viewHolder;
        Intrinsics.checkNotNull(holder, "holder");
        StyleItem styleItem = (StyleItem)this.items.get(position);
        // Intrinsics.areEqual is null-safe, so before any selection no tile is highlighted by this
        // check.
        holder.itemView.setSelected(Intrinsics.areEqual(this.selectedItem, styleItem));
        // Branches on the ordinal: 0 shows a colour swatch, 1 an image on a dark filled
        // background, 4 a plain image. Any other type shows a fixed image and is selected while
        // the selected item's type is 4, overriding the equality check above.
        // types 1 to 5 of StyleItem give 0 to 4
        int number = styleItem.type - 1;
        // Restoring the defaults before branching matters: without it, a holder last used for a
        // type 2 item would keep the dark fill and the rounding skip on its next item.
        holder.preview.skipRounding = holder.defaultSkipRounding;
        holder.preview.backgroundPaint.setColor(holder.defaultBackgroundColor);
        holder.preview.backgroundPaint.setStyle(holder.defaultBackgroundStyle);
        holder.preview.invalidate();
        if (number != 0) {
            if (number == 1) {
                RoundFrameImageView image = holder.preview;
                image.setImageResource(styleItem.imageResId);
                int color = Color.parseColor("#46454D");
                image.skipRounding = true;
                image.backgroundPaint.setColor(color);
                image.backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                image.invalidate();
            } else if (number == 4) {
                holder.preview.setImageResource(styleItem.imageResId);
            } else {
                StyleItem selectedItem = this.selectedItem;
                holder.itemView.setSelected((selectedItem != null ? selectedItem.type : 0) == 4);
                holder.preview.setImageResource(2131231397);
            }
        } else {
            holder.preview.setImageDrawable(new ColorDrawable(styleItem.color));
        }
        // A new listener per bind ties each click to the item and holder of this bind.
        holder.itemView.setOnClickListener(new BackgroundClickListener(styleItem, this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent
        // only supplies layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
            2131558626,
            viewGroup,
            false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026t.item_bg, parent, false)");
        return new BackgroundViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface BackgroundListener {
        public void onItemSelected(StyleItem styleItem);
        public void onDefault();
    }
}
