/*
 * Shows a category's stickers as fixed square images. ListAdapter diffs each submitted list
 * against the previous one with the callback below. Each bind installs a click handler bound to
 * that row's item.
 */
package stickeradapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;
import app.gallery.ClickHandler;
import app.util.IntTriple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The strip of one sticker category in the frame editor: each item (category title, position,
 * drawable) shows its drawable; a click marks the view selected and hands the item to callback
 * (ClickHandler kind 1).
 */
public final class StickerCategoryAdapter extends ListAdapter<IntTriple, RecyclerView.ViewHolder> {
    public final Function1<IntTriple, Unit> callback;

    public StickerCategoryAdapter(Function1<IntTriple, Unit> callback) {
        super(new DiffUtil.ItemCallback<IntTriple>() {
            @Override
            public boolean areItemsTheSame(IntTriple oldItem, IntTriple newItem) {
                // Items match only by reference, so a list of freshly built triples counts as
                // all-new items even when their values are equal.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(IntTriple oldItem, IntTriple newItem) {
                // Contents are compared only by drawable resource; the title and position are
                // ignored.
                return oldItem.third == newItem.third;
            }
        });
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // A 64 dp square with 8 dp padding on each side leaves 48 dp for the picture, which
        // FIT_CENTER scales without changing its aspect ratio.
        int size = DeviceUtils.dpToPx(parent.getContext(), 64.0f);
        int padding = DeviceUtils.dpToPx(parent.getContext(), 8.0f);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setPadding(padding, padding, padding, padding);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntTriple item = getItem(position);
        ((ImageView) holder.itemView).setImageResource(item.third);
        holder.itemView.setOnClickListener(new ClickHandler(this, 1, item));
    }
}
