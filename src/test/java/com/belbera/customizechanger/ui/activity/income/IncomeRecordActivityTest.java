/*
 * Tests the creator wallet. EarningsUser signs a creator in and CreatorEarningsApi credits two
 * days to "Gus" on the server. The wallet must show their sum, and its "more" link starts the
 * records screen, whose intent is captured and replayed. The records list newest first, each row
 * with the day's increase and the running total up to that day. A second test opens and closes the
 * withdrawal directions dialog. Each test ends with dropUserState.
 */
package com.belbera.customizechanger.ui.activity.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.dialog.WithdrawDirectionsDialog;

import contentserver.CreatorEarningsApi;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
        // Credits are added before the wallet opens, so its first load sees both.
        CreatorEarningsApi.credit("Gus", "2026-12-01", "12.50");
        CreatorEarningsApi.credit("Gus", "2026-12-02", "7.25");
        Intent more;
        try (ActivityController<IncomeActivity> wallet = Robolectric.buildActivity(IncomeActivity.class).setup()) {
            TextView available = wallet.get().findViewById(R.id.tvAmount);
            // 12.50 + 7.25 = 19.75, the available balance once the answer arrives.
            HomePages.until(() -> available.getText().toString().equals("19.75"));
            assertEquals("19.75", available.getText().toString());
            wallet.get().findViewById(R.id.tv_more_record).performClick();
            // Taken before the wallet closes; it is the records screen's launch intent.
            more = shadowOf(wallet.get()).getNextStartedActivity();
        }
        try (ActivityController<IncomeRecordActivity> c = Robolectric.buildActivity(IncomeRecordActivity.class, more).setup()) {
            RecyclerView list = c.get().findViewById(R.id.rv_records);
            // Waits until both rows are laid out, since they are read by child position.
            HomePages.until(() -> list.getChildCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
            View newest = list.getChildAt(0);
            // Row 0 is the later day, so the list is newest first.
            assertEquals("2026-12-02", ((TextView) newest.findViewById(R.id.tv_income_date)).getText().toString());
            assertEquals("+7.25", ((TextView) newest.findViewById(R.id.tv_income_increase)).getText().toString());
            // The newest row's total is the sum of both days, 12.50 + 7.25 = 19.75.
            assertEquals("19.75", ((TextView) newest.findViewById(R.id.tv_income_total)).getText().toString());
            // The older row's total covers only its own day, 12.50, so totals run up to each row's
            // date.
            assertEquals("12.50", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_total)).getText().toString());
            // The network-error group stays hidden when the load succeeds.
            assertEquals(View.GONE, c.get().findViewById(R.id.comment_group_network).getVisibility());
        }
    }

    /** Job: the wallet's help icon by "available" opens the withdrawal directions; their close icon shuts them. */
    @Test
    public void withdrawDirectionsOpenAndClose() throws Exception {
        EarningsUser.signIn();
        try (ActivityController<IncomeActivity> wallet = Robolectric.buildActivity(IncomeActivity.class).setup()) {
            View help = wallet.get().findViewById(R.id.iv_directions);
            // The icon is shown only after the wallet has loaded.
            HomePages.until(help::isShown);
            help.performClick();
            // The click shows the dialog synchronously, so the latest dialog is the one it opened.
            Dialog directions = ShadowDialog.getLatestDialog();
            assertTrue(directions instanceof WithdrawDirectionsDialog);
            assertTrue(directions.isShowing());
            ArrayList<View> text = new ArrayList<>();
            // Finds views whose text matches the directions string inside the dialog.
            directions.getWindow().getDecorView().findViewsWithText(text,
                    wallet.get().getString(R.string.withdraw_directions_text), View.FIND_VIEWS_WITH_TEXT);
            // Exactly one such view, and it is visible.
            assertTrue(text.size() == 1 && text.get(0).isShown());
            directions.findViewById(R.id.close_icon).performClick();
            assertFalse(directions.isShowing());
        }
    }
}
