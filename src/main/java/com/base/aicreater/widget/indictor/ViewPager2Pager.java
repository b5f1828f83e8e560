/*
 * Adapts a ViewPager2 to the dots indicator's pager. The page count comes from the pager's
 * adapter, and each page selection runs the Runnable the indicator passes in.
 */
package com.base.aicreater.widget.indictor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** A {@link DotsIndicator.Pager} over a ViewPager2. */
public final class ViewPager2Pager implements DotsIndicator.Pager {
    public final ViewPager2 viewPager;

    public ViewPager2Pager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Before an adapter is set this counts as zero pages, so refresh builds no dots.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void addOnPageChangeListener(Runnable onPageChanged) {
        // Only onPageSelected is overridden, so scroll progress between pages does not redraw the
        // dots.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged.run();
            }
        });
    }
}
