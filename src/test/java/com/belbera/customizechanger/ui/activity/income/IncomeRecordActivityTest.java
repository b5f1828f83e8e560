package com.belbera.customizechanger.ui.activity.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;

import contentserver.CreatorEarningsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: a creator's wallet shows the balance; its "more" lists the earnings of two days, newest first, with the running
 *  total. */
@RunWith(RobolectricTestRunner.class)
public class IncomeRecordActivityTest {

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    @Test
    public void twoDaysOfIncomeAreListed() throws Exception {
        EarningsUser.signIn();
        CreatorEarningsApi.credit("Gus", "2026-12-01", "12.50");
        CreatorEarningsApi.credit("Gus", "2026-12-02", "7.25");
        Intent more;
        try (ActivityController<IncomeActivity> wallet = Robolectric.buildActivity(IncomeActivity.class).setup()) {
            TextView available = wallet.get().findViewById(R.id.tvAmount);
            HomePages.until(() -> available.getText().toString().equals("19.75"));
            assertEquals("19.75", available.getText().toString());
            wallet.get().findViewById(R.id.tv_more_record).performClick();
            more = shadowOf(wallet.get()).getNextStartedActivity();
        }
        try (ActivityController<IncomeRecordActivity> c = Robolectric.buildActivity(IncomeRecordActivity.class, more).setup()) {
            RecyclerView list = c.get().findViewById(R.id.rv_records);
            HomePages.until(() -> list.getChildCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
            View newest = list.getChildAt(0);
            assertEquals("2026-12-02", ((TextView) newest.findViewById(R.id.tv_income_date)).getText().toString());
            assertEquals("+7.25", ((TextView) newest.findViewById(R.id.tv_income_increase)).getText().toString());
            assertEquals("19.75", ((TextView) newest.findViewById(R.id.tv_income_total)).getText().toString());
            assertEquals("12.50", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_total)).getText().toString());
            assertEquals(View.GONE, c.get().findViewById(R.id.comment_group_network).getVisibility());
        }
    }
}
