/*
 * Stops the view's auto-scroll while the user drags the pager and plays the video of each page
 * that becomes selected.
 */
package app.ixdenex;

import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;

import app.utils.LogUtil;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public boolean wasDragging;
    public final IxdeNexFragmentView view;

    @Override
    public final void onPageScrollStateChanged(int state) {
        // wasDragging makes only an idle state that ends a user drag restart auto-scroll. A scroll
        // started by code reaches idle without DRAGGING and leaves auto-scroll alone.
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                LogUtil.logDebug("IxdeNexFragmentView", "SCROLL_STATE_DRAGGING");
                wasDragging = true;
                view.handler.removeCallbacksAndMessages(null);
            }
        } else {
            LogUtil.logDebug("IxdeNexFragmentView", "SCROLL_STATE_IDLE");
            if (wasDragging) {
                wasDragging = false;
                view.startAutoScroll();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int level = LogUtil.DEFAULT_LEVEL;
        LogUtil.logDebug("IxdeNexFragmentView", "test_play onPageSelected play position + " + position);
        // playAt runs for every selected position, whether the change came from a swipe or from
        // code.
        view.getAdapter().playAt(position);
    }

    public PageChangeListener(IxdeNexFragmentView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
