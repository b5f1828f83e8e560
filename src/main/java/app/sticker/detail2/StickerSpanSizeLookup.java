/*
 * Grid span rule: a header row spans the full width, and every other cell takes one column.
 */
package app.sticker.detail2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.sticker.detail.StickerListAdapter;

import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;

public final class StickerSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {

    public final StickerDetailActivityView view;

    public StickerSpanSizeLookup(StickerDetailActivityView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        StickerListAdapter adapter = view.stickerAdapter;

        // Position 0 spans view.spanCount only when the adapter exists and has a header. For
        // example, with spanCount 3, position 0 takes 3 columns and every other position takes 1.
        return adapter != null
                && adapter.hasHeader
                && position == 0
                ? view.spanCount
                : 1;
    }

}
