/*
 * Hosts ExploreFragment in a bare FragmentActivity after consent and reads the page's view fields
 * directly. The first test waits for more than two list rows and checks the tab count, the second
 * tab's title, the row count and the first type row. It then taps the first banner and expects
 * GoodPicDetailActivity with the set's title in its page tag. The second test opens the search
 * screen from the box and lets it receive its hot words. It then checks that a freshly created
 * page shows "calm" in the box.
 */
package com.belbera.customizechanger.ui.fragment.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity;
import com.belbera.customizechanger.ui.activity.search.SearchActivity;
import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The explore page shows the server's banners and one tab and row of wallpapers per type. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    @Before
    public void consented() throws Exception {
        // Runs before each test; consented() can throw, hence the throws clause.
        AppStart.consented();
    }

    @Test
    public void showsTheTypesAndTheirWallpapers() {
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            ExploreFragment page = new ExploreFragment();
            // commitNow runs the transaction synchronously, so the fragment's views exist when
            // page.view is read on the next line.
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ExploreView view = page.view;
            RecyclerView list = view.mRecyclerView;
            // More than two bound children means the banner row and the type rows read below are
            // on screen, so getChildAt(0) and getChildAt(1) return views.
            AppStart.idleUntil(() -> list.getChildCount() > 2);
            // One tab per type, in the server's order; the banner row first, then a row per type.
            assertEquals(3, view.mTabLayout.getTabCount());
            // Three tabs against four rows: one banner row plus one row per type. Tab 0 and list
            // row 1 both belong to the first type, so tab 1 is the second type.
            assertEquals("Animals", ((TextView) view.mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.text)).getText().toString());
            assertEquals(4, list.getAdapter().getItemCount());
            RecyclerView nature = list.getChildAt(1).findViewById(R.id.recycler_view);
            assertEquals("Nature", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
            assertEquals(6, nature.getAdapter().getItemCount());
            // The first banner is a picture set: it opens the set's pictures.
            RecyclerView banners = list.getChildAt(0).findViewById(R.id.recycler_view);
            // sPageTag is static, so it still holds the tapped set's title after the detail start
            // is recorded.
            MainLoop.tap(banners.getChildAt(0));
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(GoodPicDetailActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(GoodPicDetailActivity.sPageTag.contains("Sunrise set"));
        }
    }

    /** The search box opens the search screen; the hot word it suggests shows in the box the next time. */
    @Test
    public void theSearchBoxShowsTheSearchScreensWord() {
        // Declared outside the blocks because the intent recorded by the first activity starts the
        // second.
        Intent search;
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            ExploreFragment page = new ExploreFragment();
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            AppStart.idleUntil(() -> page.view.mRecyclerView.getChildCount() > 0);
            // The box is empty while no search screen has run yet.
            assertEquals("", page.view.mSearch.getText().toString());
            MainLoop.tap(page.view.mSearch);
            search = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<SearchActivity> s = Robolectric.buildActivity(SearchActivity.class, search).setup()) {
            // Each try-with-resources closes its controller, so every activity here is torn down
            // before the next one is built.
            AppStart.idleUntil(() -> !config.SearchKeywordManager.INSTANCE.keyword().isEmpty()); // the hot words came
        }
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            ExploreFragment page = new ExploreFragment();
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // A brand-new page shows the stored hot word right after commitNow, with no wait, so
            // the word outlives both earlier activities.
            assertEquals("calm", page.view.mSearch.getText().toString());
        }
    }
}
