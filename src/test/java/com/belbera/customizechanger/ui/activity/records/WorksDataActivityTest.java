/*
 * Robolectric test that follows one published work from the records centre's analysis tab to its
 * data page. A single sync call records the work both as opened and as saved, which the page is
 * expected to show as one view, one save and the yesterday text followed by -1. The test then
 * checks the seven-point views line, that this line is on the visible chart with today's month and
 * day as its last x label, and that tapping the second tag selects it and adds the clicks line.
 */
package com.belbera.customizechanger.ui.activity.records;

import static com.belbera.customizechanger.MainLoop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import contentserver.CreatorEarningsApi;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: a work tapped in the records centre's work analysis shows its data: totals, yesterday's change and the 7-day trend. */
@RunWith(RobolectricTestRunner.class)
public class WorksDataActivityTest {

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dataOfATappedWorkIsShown() throws Exception {
        EarningsUser.signIn();
        // publish returns the new work's id, which the sync call below passes as a string in its
        // first and third arguments.
        long id = CreatorEarningsApi.publish("Gus", "Blue lake", "2026-12-01");
        // the app syncs what its user opened and saved: the creator's own work, once
        ApiServiceProvider.getApiService().syncUserData(String.valueOf(id), "", String.valueOf(id)).toBlocking().first();
        RecordsCenterActivity centre = Robolectric.buildActivity(RecordsCenterActivity.class).setup().get();
        TabLayout tabs = centre.findViewById(R.id.records_tab_layout);
        // The work list is on the second tab, index 1.
        tabs.getTabAt(1).view.performClick();
        HomePages.until(() -> {
            RecyclerView list = centre.findViewById(R.id.rv_work_analysis);
            return list != null && list.getChildCount() == 1;
        });
        // Tapping the single row starts the data page; the test reads that intent and checks its
        // target before building the page from it.
        tap(((RecyclerView) centre.findViewById(R.id.rv_work_analysis)).getChildAt(0));
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(WorksDataActivity.class.getName(), next.getComponent().getClassName());

        WorksDataActivity page = Robolectric.buildActivity(WorksDataActivity.class, next).setup().get();
        WorksDataActivityView view = page.view;
        // mLlContain becoming visible is the sign that the work's data has arrived.
        HomePages.until(() -> view.mLlContain.getVisibility() == View.VISIBLE);
        assertEquals("Blue lake", view.mTvDescribe.getText().toString());
        assertEquals("2026-12-01", view.mTvUploadTime.getText().toString());
        assertEquals("1", view.mTvShowTotalNum.getText().toString());
        assertEquals(page.getString(R.string.str_yesterday) + "-1", view.mTvShowTotalNumYes.getText().toString());
        assertEquals("1", view.mTvCollectNum.getText().toString());
        assertEquals("0", view.mTvDownloadNum.getText().toString());
        // the views line (selected at first) holds the last 7 days, the view on today's point
        LineDataSet views = view.getDataSets().get("show");
        // Seven entries, indexes 0 to 6, one for each of the last seven days; index 6 is today and
        // holds the single view.
        assertEquals(7, views.getEntryCount());
        assertEquals(1f, views.entries.get(6).getY(), 0f);
        assertTrue(view.getLineChart().getData().dataSets.contains(views));
        assertEquals(View.VISIBLE, view.getLineChart().getVisibility());
        // LocalDate.toString gives yyyy-MM-dd and substring(5) keeps MM-dd, the form the axis
        // label at index 6 is expected to have.
        assertEquals(LocalDate.now().toString().substring(5), view.getLineChart().getXAxis().label(6));

        // the "Total clicks" tag tapped: it is selected and its line joins the chart
        View clicks = view.mTagCloudLabel.getChildAt(1);
        // Child 1 of the tag cloud is expected to be the total-clicks tag; its text is checked
        // before the tap, so a change in tag order fails here rather than at the chart check.
        assertEquals(page.getString(R.string.click_total), ((android.widget.TextView) clicks).getText().toString());
        tap(clicks);
        assertTrue(clicks.isSelected());
        // The clicks line is looked up by its key in the same data-set map as the views line,
        // which used the key show.
        assertTrue(view.getLineChart().getData().dataSets.contains(view.getDataSets().get("click")));
    }
}
