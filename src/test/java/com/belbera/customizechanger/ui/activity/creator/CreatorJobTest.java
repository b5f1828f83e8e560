/*
 * Robolectric tests that walk through the creators feature from MainActivity. HomePages.open
 * selects the "Discover" then "Creators" tabs and returns the creators fragment. A click's started
 * Intent is captured inside one activity's controller and used to build the next activity. That
 * chain runs from creator list to creator page to portfolio page. Server data is fixed, so exact
 * counts are asserted: 4 rows, 2 portfolios, 2 works in the opened portfolio. A last test checks
 * that refresh and load-more both return the layout to its idle state.
 */
package com.belbera.customizechanger.ui.activity.creator;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.creator.CreatorAllFragment;
import app.creator.PortfolioFragment;

import author.ui.AuthorFragment;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The creators page lists the server's creators; a creator opens their page, a portfolio its works. */
@RunWith(RobolectricTestRunner.class)
public class CreatorJobTest {

    @Before
    public void consented() throws Exception {
        // Every test starts from a consented but signed-out app.
        AppStart.consented();
    }

    @Test
    public void creatorToPortfolioWorks() throws Exception {
        Intent creatorIntent;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Pending main-thread work from setup is run before tabs are selected.
            idle();
            AuthorFragment page = (AuthorFragment) HomePages.open(c.get(), "Discover", "Creators");
            RecyclerView rows = page.fragmentView.recyclerView; // one row per portfolio of each creator
            // Rows arrive from the server asynchronously, so the count is polled before it is
            // asserted.
            HomePages.until(() -> rows.getAdapter().getItemCount() > 0);
            assertEquals(4, rows.getAdapter().getItemCount());
            // The click goes to the author_count view inside the row, not the row itself.
            rows.getChildAt(0).findViewById(R.id.author_count).performClick();
            // The Intent is taken before the controller closes, because the next activity is built
            // from it.
            creatorIntent = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(CreatorDetailActivity.class.getName(), creatorIntent.getComponent().getClassName());

        Intent portfolioIntent;
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorIntent).setup()) {
            // The creator page loads its portfolios asynchronously; their list is filled before
            // the page's fields are checked.
            HomePages.until(() -> c.get().activityView.mRecycleView.getAdapter().getItemCount() > 0); // the creator's portfolios
            CreatorDetailView view = c.get().activityView;
            assertEquals("Ada Field", view.mNameTextView.getText().toString());
            RecyclerView portfolios = view.mRecycleView;
            assertEquals(2, portfolios.getAdapter().getItemCount());
            // The creator's works sit in a separate CreatorAllFragment placed in
            // fragment_container.
            RecyclerView works = ((CreatorAllFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)).fragmentView.mRecyclerView;
            // Both conditions are needed: the works list must be visible and have laid-out
            // children before a child can be clicked.
            HomePages.until(() -> works.isShown() && works.getChildCount() > 0); // all the creator's works, page 1
            works.getChildAt(0).performClick();
            assertEquals(WallpaperDetailActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // The second portfolio row is clicked, and its Intent carries the portfolio into
            // PortfolioDetailActivity.
            portfolios.getChildAt(1).performClick();
            portfolioIntent = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(PortfolioDetailActivity.class.getName(), portfolioIntent.getComponent().getClassName());
        try (ActivityController<PortfolioDetailActivity> c = Robolectric.buildActivity(PortfolioDetailActivity.class, portfolioIntent).setup()) {
            idle();
            // The portfolio page's first fragment is taken as its PortfolioFragment.
            PortfolioFragment works = (PortfolioFragment) c.get().getSupportFragmentManager().getFragments().get(0);
            HomePages.until(() -> works.fragmentView.mRecyclerView.getAdapter().getItemCount() > 0);
            assertEquals(2, works.fragmentView.mRecyclerView.getAdapter().getItemCount()); // "Blues": two pictures
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCreatorsCountOpensTheirPageOnAPhone() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            AuthorFragment page = (AuthorFragment) HomePages.open(c.get(), "Discover", "Creators");
            RecyclerView rows = page.fragmentView.recyclerView;
            // Laid-out children are needed here, not just an adapter count, because a child view
            // is tapped.
            HomePages.until(() -> rows.getChildCount() > 0);
            com.belbera.customizechanger.MainLoop.tap(rows.getChildAt(0).findViewById(R.id.author_count));
            assertEquals(CreatorDetailActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pullingDownAndLoadingMoreCreatorsStopTheirSpinners() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            AuthorFragment page = (AuthorFragment) HomePages.open(c.get(), "Discover", "Creators");
            HomePages.until(() -> page.fragmentView.recyclerView.getAdapter().getItemCount() > 0);
            SmartRefreshLayout layout = page.fragmentView.mRefreshLayout;
            // autoRefresh starts the refresh spinner as a pull-down would, which moves the state
            // away from None until page 1 comes back.
            layout.autoRefresh(); // pulled down: page 1 again
            HomePages.until(() -> layout.getState() == RefreshState.None);
            // The assertion pins the state the wait ended on, so a timeout in the wait is not
            // mistaken for success.
            assertEquals(RefreshState.None, layout.getState());
            // Load-more asks for the next page, and the state must settle to None again once that
            // page is handled.
            layout.autoLoadMore(); // the footer: page 2
            HomePages.until(() -> layout.getState() == RefreshState.None);
            assertEquals(RefreshState.None, layout.getState());
        }
    }
}
