/*
 * Checks the tablet guide by real touch swipes. swipe draws a finger from 90% to 10% of the
 * pager's width at mid-height and waits until scrolling settles. Two swipes from page 0 should
 * land on page 2, the third scene. There the pager and the presenter's index must agree and the
 * scene's title must be the expected text. The close button then finishes the activity.
 */
package com.belbera.customizechanger.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tablet guide (TableGuideActivity) is swiped through its three scenes and closed. */
@RunWith(RobolectricTestRunner.class)
public class TableGuideActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    /** A finger drawn right to left across the pager. */
    static void swipe(ViewPager2 pager) {
        // Swipes along the pager's vertical middle, scaled to its measured size.
        float y = pager.getHeight() / 2f, w = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        // Eight moves, each 10% of the width further left and 10 ms apart; move 8 reaches 0.9 -
        // 0.8 = 0.1 of the width.
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        // Lifted at 90 ms where the last move ended, a fast fling to the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // The page change animates, so the swipe returns only once scrolling is idle.
        MainLoop.waitFor(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
    }

    @Test
    public void pagesThroughAndCloses() {
        try (ActivityController<TableGuideActivity> c = Robolectric.buildActivity(TableGuideActivity.class).setup()) {
            ViewPager2 pager = c.get().findViewById(R.id.mViewPager);
            swipe(pager);
            swipe(pager);
            // Two swipes from page 0 give page 2.
            assertEquals(2, pager.getCurrentItem());
            // The presenter's own index must follow the pager.
            assertEquals(2, c.get().mvpView.currentIndex);
            // ViewPager2's first child is its internal RecyclerView; item 2 must be laid out to be
            // found.
            TextView title = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_title);
            assertEquals("Drag a wallpaper out to use it anywhere", title.getText().toString());
            MainLoop.tap(c.get().findViewById(R.id.mClose));
            assertTrue(c.get().isFinishing());
        }
    }
}
