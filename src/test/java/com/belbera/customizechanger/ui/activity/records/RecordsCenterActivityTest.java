/*
 * Robolectric test in which a signed-in creator has two works published on the fake server, a day
 * apart, and the records centre is then opened. It waits for the overview total to show, switches
 * to the second tab, waits for exactly two rows, and checks that the later work comes first, with
 * its date and a zero count, and the earlier work second.
 */
package com.belbera.customizechanger.ui.activity.records;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.google.android.material.tabs.TabLayout;

import contentserver.CreatorEarningsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the records centre's "Work analysis" tab lists the creator's works, newest first, with their counts. */
@RunWith(RobolectricTestRunner.class)
public class RecordsCenterActivityTest {

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    @Test
    public void worksOfTheCreatorAreListed() throws Exception {
        EarningsUser.signIn();
        // Red hills is published a day after Blue lake, so newest-first order puts it at position
        // 0.
        CreatorEarningsApi.publish("Gus", "Blue lake", "2026-12-01");
        CreatorEarningsApi.publish("Gus", "Red hills", "2026-12-02");
        try (ActivityController<RecordsCenterActivity> c = Robolectric.buildActivity(RecordsCenterActivity.class).setup()) {
            TabLayout tabs = c.get().findViewById(R.id.records_tab_layout);
            TextView overviewViews = c.get().findViewById(R.id.tv_show_total_num);
            // Waiting for the overview total first means the screen has loaded before the tab
            // switch; the null check covers the view being absent.
            HomePages.until(() -> overviewViews != null && overviewViews.getText().length() > 0);
            tabs.getTabAt(1).view.performClick();
            // The list is looked up inside the condition because it may not exist until the tab's
            // page is built.
            HomePages.until(() -> {
                RecyclerView list = c.get().findViewById(R.id.rv_work_analysis);
                return list != null && list.getChildCount() == 2;
            });
            RecyclerView list = c.get().findViewById(R.id.rv_work_analysis);
            View newest = list.getChildAt(0);
            assertEquals("Red hills", ((TextView) newest.findViewById(R.id.tv_work_desc)).getText().toString());
            assertEquals("2026-12-02", ((TextView) newest.findViewById(R.id.tv_work_time)).getText().toString());
            // No views were recorded for the new work, so its count reads 0.
            assertEquals("0", ((TextView) newest.findViewById(R.id.tv_work_show)).getText().toString());
            assertEquals("Blue lake", ((TextView) list.getChildAt(1).findViewById(R.id.tv_work_desc)).getText().toString());
        }
    }
}
