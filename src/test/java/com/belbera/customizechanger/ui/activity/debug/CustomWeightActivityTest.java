/*
 * Checks the debug category screen: its lazily built list shows six local rows, and tapping the
 * indicator starts its animated background.
 */
package com.belbera.customizechanger.ui.activity.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Animatable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the debug screen lists its six local categories and its indicator runs again when tapped. */
@RunWith(RobolectricTestRunner.class)
public class CustomWeightActivityTest {

    @Test
    public void categoriesListedAndIndicatorRuns() throws Exception {
        AppStart.consented();
        try (ActivityController<CustomWeightActivity> screen = Robolectric.buildActivity(CustomWeightActivity.class).setup()) {
            // getValue() builds the lazy list, so it exists before the adapter is read.
            RecyclerView list = (RecyclerView) screen.get().recyclerViewLazy.getValue();
            HomePages.idle();
            assertEquals(6, list.getAdapter().getItemCount());
            // Rows are zero-based, so the sixth row reads "position 5".
            assertEquals("position 5", ((TextView) HomePages.find(list.getChildAt(5), TextView.class)).getText().toString());
            // The drawable is taken before the tap, so the check is on the same animation the tap
            // restarts.
            Animatable progress = (Animatable) screen.get().getIndicator().getBackground();
            screen.get().getIndicator().performClick();
            assertTrue(progress.isRunning());
        }
    }
}
