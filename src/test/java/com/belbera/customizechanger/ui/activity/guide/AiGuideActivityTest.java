/*
 * Opens the first-run AI guide directly and checks its three-page flow. One test presses "next"
 * through every page and expects the last press to finish the activity. The other expects the skip
 * button to finish it at once.
 */
package com.belbera.customizechanger.ui.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run AI guide that the splash opens over the main screen: three pages, then back to the app. */
@RunWith(RobolectricTestRunner.class)
public class AiGuideActivityTest {

    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiGuideActivity.class);
        Activity guide = Robolectric.buildActivity(AiGuideActivity.class, intent).setup().get();
        // Drains posted main-thread work so the pager and its adapter are ready.
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    @Test
    public void nextWalksTheThreePagesAndTheLastOneClosesTheGuide() {
        Activity guide = open();
        ViewPager2 pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Two presses move from page 0 to pages 1 and 2; the guide must stay open meanwhile.
        for (int page = 1; page <= 2; page++) {
            guide.findViewById(R.id.next).performClick();
            // Page changes are posted, so the looper is drained before reading the current item.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertFalse(guide.isFinishing());
        }
        // The third press is on the last page and closes the guide instead of paging.
        guide.findViewById(R.id.next).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipClosesTheGuideAtOnce() {
        Activity guide = open();
        guide.findViewById(R.id.go_into_home).performClick();
        assertTrue(guide.isFinishing());
    }
}
