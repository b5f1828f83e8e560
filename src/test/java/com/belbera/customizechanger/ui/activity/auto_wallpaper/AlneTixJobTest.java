package com.belbera.customizechanger.ui.activity.auto_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alnetix.AlneTixFragment;

import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the auto-changer opens on the calendar series from the server; the random tab lists the categories. */
@RunWith(RobolectricTestRunner.class)
public class AlneTixJobTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    static int waitForItems(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void calendarSeriesThenRandomCategories() throws Exception {
        AlneTixActivity activity = Robolectric.buildActivity(AlneTixActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlneTixFragment page = (AlneTixFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AlneTixFragmentView view = page.fragmentView;
        assertEquals(View.VISIBLE, view.calendarView.getVisibility());
        assertTrue(waitForItems(view.calendarView) > 0);

        view.ivRandomShow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.randomView.getVisibility());
        assertTrue(waitForItems(view.rvCategory) > 0);
    }
}
