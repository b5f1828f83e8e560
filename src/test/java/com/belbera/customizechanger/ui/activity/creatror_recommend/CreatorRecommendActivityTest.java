/*
 * Robolectric tests of CreatorRecommendActivity. Each test waits for the recommended list, taps a
 * row, then taps either open or skip. It then checks that MainActivity is started and reads follow
 * marks back from the server through followed(). Consent is granted before each test and user
 * state is dropped after it, so follows made in one test do not carry into the next.
 */
package com.belbera.customizechanger.ui.activity.creatror_recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.ui.activity.main.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.network.ApiServiceProvider;
import recommendadapter.CreatorRecommendAdapter;

/** Job: the recommended creators listed; one picked and "follow and open" follows it on the server. */
@RunWith(RobolectricTestRunner.class)
public class CreatorRecommendActivityTest {

    @Before
    public void consented() throws Exception {
        // The recommendation list needs consent before it loads.
        AppStart.consented();
    }

    @After
    public void drop() {
        // User state is dropped after each test so the next test starts from the same state.
        AppStart.dropUserState();
    }

    /** The server's follow marks of its creators 501, 502, 503. */
    static String followed() {
        // Follow status is asked for ids 501, 502 and 503 in one comma-joined parameter. Each
        // result's isFollowed is collected in the server's order, and the list's toString gives
        // the form "[1, 0, 0]".
        return ApiServiceProvider.getApiService().getFollowStatus(Map.of("creatorIds", "501,502,503")).toBlocking().first().getResult()
                .stream().map(s -> s.getIsFollowed()).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void pickedCreatorIsFollowed() throws Exception {
        try (ActivityController<CreatorRecommendActivity> c = Robolectric.buildActivity(CreatorRecommendActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.rv);
            // The adapter can still be null before the data arrives, so it is checked before its
            // count.
            HomePages.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            CreatorRecommendAdapter adapter = (CreatorRecommendAdapter) list.getAdapter();
            assertEquals(3, adapter.getItemCount()); // the server's three creators, none followed yet
            assertEquals("Cy Motion", adapter.items.get(0).getCreatorName()); // no fans yet: most works first
            // The bean at row 1 is kept before the tap so its id can be checked after the activity
            // finishes.
            ListUserFollowBean.CreatorVoListBean ada = adapter.items.get(1);
            MainLoop.tap(list.getChildAt(1));
            MainLoop.tap(c.get().findViewById(R.id.tv_open));
            // The open button follows the creator and then finishes, so the wait is on
            // isFinishing.
            HomePages.until(() -> c.get().isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            assertEquals(501, ada.getCreatorId());
            // The picked creator is 501, the first id asked for, so only the first mark is 1.
            assertEquals("[1, 0, 0]", followed());
        }
    }

    @Test
    public void skipFollowsNobody() throws Exception {
        try (ActivityController<CreatorRecommendActivity> c = Robolectric.buildActivity(CreatorRecommendActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.rv);
            HomePages.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            MainLoop.tap(list.getChildAt(0));
            // Skip is tapped after a row is selected, and no follow should reach the server.
            MainLoop.tap(c.get().findViewById(R.id.tv_skip));
            // This is checked right after the tap with no wait, so skip starts MainActivity within
            // the tap itself.
            assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            assertEquals("[0, 0, 0]", followed());
        }
    }
}
