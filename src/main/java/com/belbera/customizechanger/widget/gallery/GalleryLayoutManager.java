package com.belbera.customizechanger.widget.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row gallery of cards (the follow page's creators to follow): cards in a line (ORIENTATION 0 across),
 * one snapped to the middle at a time (the selected one); while it scrolls, the transformer shapes each card by
 * its distance from the middle.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    /** Shapes a card by its offset from the middle (-1 one card's width before it, 0 at it, 1 after it). */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public ItemTransformer transformer;
    public RecyclerView recyclerView;
    public int selectedPosition;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View snapped = snapHelper.findSnapView(GalleryLayoutManager.this);
                if (snapped != null) {
                    selectedPosition = getPosition(snapped);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            transformChildren();
        }
    };

    public GalleryLayoutManager(int orientation) {
        super(null, orientation == 0 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public void scrollToPosition(int position) {
        selectedPosition = position;
        super.scrollToPosition(position);
    }

    void transformChildren() {
        if (transformer == null) {
            return;
        }
        boolean across = getOrientation() == RecyclerView.HORIZONTAL;
        float middle = (across ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = across ? child.getWidth() : child.getHeight();
            if (size <= 0) {
                continue;
            }
            float center = across ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            transformer.transformItem(this, child, Math.max(-1f, Math.min(1f, (center - middle) / size)));
        }
    }
}
