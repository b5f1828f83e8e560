/*
 * Layout manager for a ViewPager2 that gives every smooth scroll the same deceleration time,
 * whatever the distance. LinearSmoothScroller would otherwise derive that time from the distance.
 */
package com.base.aicreater.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Utils$ScrollSpeedManger extends LinearLayoutManager {
    /**
     * Milliseconds returned for each deceleration. It is read every time a scroller asks, so a
     * change affects scrolls already running and later ones.
     */
    public int scrollDuration;

    public ViewPager2Utils$ScrollSpeedManger(ViewPager2 viewPager, LinearLayoutManager linearLayoutManager) {
        // Copies only the orientation of the given manager, not its other settings, and never
        // reverses the layout.
        super(viewPager.getContext(), linearLayoutManager.getOrientation(), false);
        this.scrollDuration = 1000;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Every smooth scroll decelerates over the fixed duration
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public final int calculateTimeForDeceleration(int dx) {
                // Ignores dx, so a one-page jump and a five-page jump both decelerate over
                // scrollDuration, which defaults to 1000.
                return ViewPager2Utils$ScrollSpeedManger.this.scrollDuration;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
