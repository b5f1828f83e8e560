/*
 * Robolectric tests of CheerRankActivity for creator 501. Each test seeds cheers on the server
 * through CreatorEarningsApi, then starts the activity with that creator's id as the "creator_id"
 * extra. It waits until the activity's first fragment exists, and reads the list and labels from
 * that CreatorRankFragment's view. The rank loads asynchronously, so every check first polls with
 * HomePages.until for the expected rows or text. Sign-in state is shared across tests and is
 * dropped after each one.
 */
package com.belbera.customizechanger.ui.activity.cheerrank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.fragment.cheerrank.impl.CheerRankFragmentView;

import contentserver.CreatorEarningsApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rank.CreatorRankFragment;

/** Job: a creator's cheer rank is shown; the signed-in user cheers and takes a place in it. */
@RunWith(RobolectricTestRunner.class)
public class CheerRankActivityTest {

    @After
    public void signOut() {
        // The last test expects to start signed out, so any user signed in by an earlier test is
        // dropped here.
        AppStart.dropUserState();
    }

    @Test
    public void rankListIsShown() throws Exception {
        EarningsUser.signIn();
        // One fan with 3 cheers for creator 501 is seeded before the page opens, so the first load
        // shows exactly one row.
        CreatorEarningsApi.cheer("Ada", 501, 3);
        // The creator id goes in as a long (501L), the same creator the cheers were given to.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheerRankActivity.class).putExtra("creator_id", 501L);
        try (ActivityController<CheerRankActivity> c = Robolectric.buildActivity(CheerRankActivity.class, start).setup()) {
            // The rank fragment is added after setup returns, so the lookup below waits until the
            // fragment manager holds one.
            HomePages.until(() -> !c.get().getSupportFragmentManager().getFragments().isEmpty());
            // The rank fragment is assumed to be the first fragment the activity hosts.
            CheerRankFragmentView page = ((CreatorRankFragment) c.get().getSupportFragmentManager().getFragments().get(0)).view;
            RecyclerView list = page.mRecyclerView;
            // A single row means only the seeded fan is ranked so far.
            HomePages.until(() -> list.getChildCount() == 1);
            // The signed-in user cheers, and the wait below expects a second row once the cheer is
            // stored.
            page.btCheer.performClick();
            HomePages.until(() -> list.getChildCount() == 2);
            // The seeded fan's 3 cheers keep that fan first, and the signed-in user's smaller
            // count puts them second.
            assertEquals("Ada", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cheer_user_name)).getText().toString());
            assertEquals("Gus", ((TextView) list.getChildAt(1).findViewById(R.id.tv_cheer_user_name)).getText().toString());
            // The user's own place is shown with two digits: place 2 reads "02".
            assertEquals("02", page.tvIndex.getText().toString());
        }
    }

    /** Past the 100 ranked, the user's own place reads "100+" with the user's cheers (the list stops at 100). */
    @Test
    public void placeBeyondTheTop100() throws Exception {
        EarningsUser.signIn();
        // 100 fans with 2 cheers each fill the ranking ahead of the user's single cheer, which
        // puts the user at place 101.
        for (int i = 0; i < 100; i++) {
            CreatorEarningsApi.cheer("Fan" + i, 501, 2);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheerRankActivity.class).putExtra("creator_id", 501L);
        try (ActivityController<CheerRankActivity> c = Robolectric.buildActivity(CheerRankActivity.class, start).setup()) {
            HomePages.until(() -> !c.get().getSupportFragmentManager().getFragments().isEmpty());
            CheerRankFragmentView page = ((CreatorRankFragment) c.get().getSupportFragmentManager().getFragments().get(0)).view;
            // The RecyclerView lays out only the rows that fit on screen, so the wait asks for any
            // row rather than all 100.
            HomePages.until(() -> page.mRecyclerView.getChildCount() > 0);
            page.btCheer.performClick();
            // The count reads as starting with "0" until the cheer lands, so the wait ends when
            // that changes.
            HomePages.until(() -> !page.tvCount.getText().toString().startsWith("0"));
            assertEquals("100+", page.tvIndex.getText().toString());
            assertEquals("1 cheers", page.tvCount.getText().toString());
        }
    }

    /** Signed out, Cheer opens the login; back on the rank signed in, the user's own line names the user. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signInFromCheerShowsTheUser() throws Exception {
        // The user has consented but is not signed in, so the page's own line shows the sign-in
        // prompt.
        AppStart.consented();
        CreatorEarningsApi.cheer("Ada", 501, 3);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheerRankActivity.class).putExtra("creator_id", 501L);
        try (ActivityController<CheerRankActivity> c = Robolectric.buildActivity(CheerRankActivity.class, start).setup()) {
            HomePages.until(() -> !c.get().getSupportFragmentManager().getFragments().isEmpty());
            CheerRankFragmentView page = ((CreatorRankFragment) c.get().getSupportFragmentManager().getFragments().get(0)).view;
            HomePages.until(() -> page.mRecyclerView.getChildCount() == 1);
            assertEquals("Sign in to cheer", page.tvName.getText().toString());
            com.belbera.customizechanger.MainLoop.tap(page.btCheer);
            // The Intent that the Cheer tap started for LoginActivity is fetched so it can be
            // completed below.
            Intent login = com.base.aicreater.AiUser.started(c.get(), com.belbera.customizechanger.ui.activity.login.LoginActivity.class);
            // Pausing and stopping the rank page stands for it going behind the login screen.
            c.pause().stop();
            com.base.aicreater.AiUser.signIn(login, "ann@example.com");
            // Restarting, starting and resuming brings the rank page back as it would after login,
            // and the wait then polls until the placeholder is replaced.
            c.restart().start().resume();
            HomePages.until(() -> !page.tvName.getText().toString().equals("Sign in to cheer"));
            // The expected name is read from the account manager, not written here as a fixed
            // string.
            assertEquals(app.common.AccountManager.getInstance().getAccountInfo().getNickname(), page.tvName.getText().toString());
        }
    }
}
