/*
 * Robolectric tests of the withdrawal form for a signed-in creator whose earnings the fake server
 * credits twice before each test, 12.50 and 7.50, 20.00 in all. The open helper waits for the
 * form's withdraw status, taps the account line, fills and confirms the binding screen that the
 * click started, then hands that screen's result code back to the form so its account line
 * updates. The tests ask for a withdrawal and follow it to the records list and the income totals,
 * refuse an empty amount, and check that a bind on the other account screen reaches the open form
 * while an empty bind does not.
 */
package com.belbera.customizechanger.ui.activity.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.ui.activity.alibind.WxBindActivity;
import com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView;
import com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView;
import com.belbera.customizechanger.ui.activity.withdraw.WithdrawRecordActivity;

import contentserver.CreatorEarningsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job: a creator binds a receiving account and asks for a withdrawal of part of the earnings (it is listed in the
 *  records, in review); the form refuses an empty amount; the form hears an account bound on the account screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfitExportActivityTest {

    @Before
    public void creator() throws Exception {
        EarningsUser.signIn();
        // The two credits sum to 20.00; the withdrawal of 15 later leaves 5.00 available, as the
        // last asserts of that test expect.
        CreatorEarningsApi.credit("Gus", "2026-12-01", "12.50");
        CreatorEarningsApi.credit("Gus", "2026-12-02", "7.50");
    }

    @After
    public void signOut() {
        // Drops the signed-in user after every test, so the next test's sign-in starts from
        // nothing.
        AppStart.dropUserState();
    }

    /** The form, its receiving account bound on the account screen it opens. */
    static ProfitExportActivityView open(ActivityController<ProfitExportActivity> c) throws Exception {
        ProfitExportActivityView v = c.get().view;
        // The account line is clicked only once withdrawStatus is set.
        HomePages.until(() -> v.withdrawStatus != null);
        v.mExportAccount.performClick();
        HomePages.idle(); // the click's debounce ends on the main loop
        // The click starts the binding screen for a result; its intent is used both to build that
        // screen and as the key for receiveResult below.
        Intent bind = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        try (ActivityController<BindReceivingAccountActivity> b = Robolectric.buildActivity(BindReceivingAccountActivity.class, bind).setup()) {
            BindRecAccActivityView form = b.get().view;
            form.mEtName.setText("Gus Field");
            form.mEtPhoneNum.setText("5551234567");
            form.mBtConfirm.performClick();
            HomePages.until(() -> b.get().isFinishing());
            // Robolectric does not pass a finished activity's result back by itself, so the
            // binding screen's result code is handed to the form here, with null data.
            shadowOf(c.get()).receiveResult(bind, shadowOf(b.get()).getResultCode(), null);
        }
        // The helper returns only once the form shows the name and phone just typed, joined by a
        // space.
        HomePages.until(() -> v.mExportAccount.getText().toString().equals("Gus Field 5551234567"));
        return v;
    }

    @Test
    public void withdrawalIsAskedFor() throws Exception {
        try (ActivityController<ProfitExportActivity> c = Robolectric.buildActivity(ProfitExportActivity.class).setup()) {
            ProfitExportActivityView v = open(c);
            // 15 of the 20.00 credited; once the server accepts the request, the form's withdraw
            // status reports one pending.
            v.mExportMoney.setText("15");
            v.mExportButton.performClick();
            HomePages.until(() -> v.withdrawStatus.getWithdrawPending() == 1);
            // While a request is pending, the button carries the pending text in place of its
            // normal label.
            assertEquals(c.get().getString(R.string.profit_pending_export), v.mExportButton.getText().toString());
            HomePages.idle(); // the click's debounce ends on the main loop
            c.get().findViewById(R.id.tv_route_withdraw_record).performClick();
            // The records screen is not started by Robolectric; the intent the click produced is
            // read and built by hand.
            Intent records = shadowOf(c.get()).getNextStartedActivity();
            try (ActivityController<WithdrawRecordActivity> r = Robolectric.buildActivity(WithdrawRecordActivity.class, records).setup()) {
                RecyclerView list = r.get().findViewById(R.id.rv_records);
                // Exactly one row is expected: the request just made.
                HomePages.until(() -> list.getChildCount() == 1);
                assertEquals("15.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_withdraw_amount)).getText().toString());
                assertEquals(r.get().getString(R.string.withdraw_record_pending),
                        ((TextView) list.getChildAt(0).findViewById(R.id.tv_withdraw_status)).getText().toString());
            }
        }
        // Income is read straight from the API after the screens are closed: 20.00 minus 15.00
        // leaves 5.00 available and 15.00 pending.
        IncomeBean income = ApiServiceProvider.getApiService().getIncome().toBlocking().first().getResult();
        assertEquals("5.00", income.getAvailable());
        assertEquals("15.00", income.getPending());
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        try (ActivityController<ProfitExportActivity> c = Robolectric.buildActivity(ProfitExportActivity.class).setup()) {
            ProfitExportActivityView v = open(c);
            // No amount is typed before the click, so the form has nothing to send.
            v.mExportButton.performClick();
            HomePages.idle(); // the click's debounce ends on the main loop
            assertEquals(c.get().getString(R.string.profit_export_error_0), ShadowToast.getTextOfLatestToast());
            // The clear icon is expected to stay hidden while the amount field is still empty.
            assertEquals(View.GONE, v.mClearImageView.getVisibility());
        }
        // Nothing reached the server, so pending stays 0.00.
        assertEquals("0.00", ApiServiceProvider.getApiService().getIncome().toBlocking().first().getResult().getPending());
    }

    /** With the form open, an account bound on the account-binding screen shows on the form's account line. */
    @Test
    public void accountBoundElsewhereShowsOnTheForm() throws Exception {
        try (ActivityController<ProfitExportActivity> c = Robolectric.buildActivity(ProfitExportActivity.class).setup()) {
            ProfitExportActivityView v = c.get().view;
            HomePages.until(() -> v.withdrawStatus != null);
            // An empty account extra opens the bind screen with nothing bound; the test builds
            // that screen directly instead of going through the form's click.
            Intent bind = new Intent(c.get(), WxBindActivity.class).putExtra("account", "");
            try (ActivityController<WxBindActivity> b = Robolectric.buildActivity(WxBindActivity.class, bind).setup()) {
                ((TextView) b.get().findViewById(R.id.tag_count)).setText("gus@pay.example");
                // The bind button is found inside the window's decor view; the screen finishing is
                // taken as the sign that the bind was accepted.
                MainLoop.tap(b.get().getWindow().getDecorView(), R.id.bt_ali_bind);
                HomePages.until(() -> b.get().isFinishing());
            }
            // The idle lets the form handle whatever the finished bind sent before its account
            // line is read.
            HomePages.idle();
            assertEquals("Receiving account: gus@pay.example", v.mExportAccount.getText().toString());
        }
    }

    /** Bind with nothing typed: the screen stays open and the form's account line is unchanged. */
    @Test
    public void emptyAccountIsNotBound() throws Exception {
        try (ActivityController<ProfitExportActivity> c = Robolectric.buildActivity(ProfitExportActivity.class).setup()) {
            ProfitExportActivityView v = c.get().view;
            HomePages.until(() -> v.withdrawStatus != null);
            // The account line is captured before the bind attempt so that it can be compared
            // afterwards.
            String line = v.mExportAccount.getText().toString();
            Intent bind = new Intent(c.get(), WxBindActivity.class).putExtra("account", "");
            try (ActivityController<WxBindActivity> b = Robolectric.buildActivity(WxBindActivity.class, bind).setup()) {
                MainLoop.tap(b.get().getWindow().getDecorView(), R.id.bt_ali_bind);
                HomePages.idle();
                // With the field empty the bind screen stays open, so no bind took place.
                assertFalse(b.get().isFinishing());
            }
            assertEquals(line, v.mExportAccount.getText().toString());
        }
    }
}
