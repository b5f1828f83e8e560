/*
 * Robolectric tests of the search screen, opened with source home for a signed-in user. The first
 * test searches, reads the all tab's items while skipping creator header rows, opens a wallpaper,
 * shows the empty state, then pages two words through scroll-triggered loading and counts the
 * items. The others check that the guide word starts the video guide on its first clip, that a
 * word with no match leaves every tab on its empty note with no rows, and that a tag-tab page
 * arriving as the screen is destroyed is not added. The tab helper reaches each tab's fragment
 * through the presenter's tab items.
 */
package com.belbera.customizechanger.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.videos.VideosHandbookActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl.SearchTagFragmentView;
import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;
import com.belbera.customizechanger.widget.MultipleStatusView;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import searchpage.SearchAllTab;
import searchpage.SearchTagTab;

/** A signed-in user types a word on the search screen and sees what matches it (its "all" tab); a word
 *  that matches nothing shows the empty state; the guide's word opens the video guide on its clip. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void signedIn() throws Exception {
        EarningsUser.signIn();
    }

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    private static ActivityController<SearchActivity> open() {
        // open returns the controller, so each test either closes it through try-with-resources or
        // destroys it by hand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("source", "home");
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    @Test
    public void aWordShowsItsResultsAndNoneTheEmptyState() throws Exception {
        try (ActivityController<SearchActivity> c = open()) {
            SearchActivity screen = c.get();
            ((EditText) screen.findViewById(R.id.et_search)).setText("t 1");
            MainLoop.tap(screen.findViewById(R.id.tv_search));
            SearchResultFragmentView page = screen.view.getSearchFragment().getMvpView();
            // Tab 0 is the all tab; its fragment is cast to SearchAllTab to reach its view and
            // adapter.
            SearchAllTab all = (SearchAllTab) page.presenter.getTabItems().get(0).fragment;
            // all.view is null until the tab's view exists, so it is checked before the adapter is
            // read.
            HomePages.until(() -> all.view != null && all.view.getAdapter().getItemCount() > 0);
            List<String> found = new ArrayList<>();
            for (WallpaperBean w : all.view.getAdapter().getItems()) {
                // Creator header rows sit among the results and are skipped, so only wallpaper
                // names are compared.
                if (!"search_creator_header".equals(w.getType())) {
                    found.add(w.getName());
                }
            }
            assertEquals(List.of("Abstract 1", "Sticker art 1"), found);
            assertTrue(all.view.mRecyclerView.isShown());
            // a wallpaper tapped opens its detail
            all.view.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            // A fixed 1080 by 4000 measure and layout give the grid bound view holders without a
            // real window.
            all.view.mRecyclerView.layout(0, 0, 1080, 4000);
            // Position 1 must have been laid out above, or findViewHolderForAdapterPosition
            // returns null here.
            all.view.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals(WallpaperDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // This search goes through the result page's own field and button, not the first
            // screen's.
            page.mEditResult.setText("qqq");
            MainLoop.tap(page.mBtnSearch);
            View empty = all.view.mStateView.emptyView;
            // The method reference checks the same empty view object on every poll.
            HomePages.until(empty::isShown);
            assertEquals("Nothing matches this search", ((TextView) empty.findViewById(R.id.tv_search_empty)).getText().toString());

            // "a" matches 31 wallpapers: 20 first, the other 11 once the grid is scrolled down, none twice
            page.mEditResult.setText("a");
            MainLoop.tap(page.mBtnSearch);
            // Waiting for id 1001 at index 1 makes sure the rows belong to a and are not left over
            // from qqq.
            HomePages.until(() -> all.view.getAdapter().getItems().get(1).getId() == 1001);
            // At most five scrolls, each waiting for the list to grow or for no more data: 20
            // first plus 11 later makes 31 wallpapers, and one further row makes the 32 asserted
            // below.
            for (int i = 0; i < 5 && !all.view.getNoMoreData(); i++) {
                // The count before this scroll is copied into a local so the lambda can compare
                // against it.
                int shown = all.view.getAdapter().getItems().size();
                all.view.mRecyclerView.scrollBy(0, 5000);
                HomePages.until(() -> all.view.getAdapter().getItems().size() > shown || all.view.getNoMoreData());
            }
            // The HashSet size matches the list size only if no two items are equal under
            // WallpaperBean's equals.
            assertEquals(32, new java.util.HashSet<>(all.view.getAdapter().getItems()).size());
            assertEquals(32, all.view.getAdapter().getItems().size());

            // a new word after "a" ended: "r" (27 wallpapers) loads past its first 20 too
            assertTrue(all.view.getNoMoreData());
            // noMoreData is still true from a, so this search passes only if a new word resets
            // paging.
            page.mEditResult.setText("r");
            MainLoop.tap(page.mBtnSearch);
            // 21 is a first page of 20 plus the one extra row, as with a; after one scroll r
            // reaches 28, its 27 wallpapers plus that row.
            HomePages.until(() -> all.view.getAdapter().getItems().size() == 21);
            all.view.mRecyclerView.scrollBy(0, 5000);
            HomePages.until(() -> all.view.getAdapter().getItems().size() > 21 || all.view.getNoMoreData());
            assertEquals(28, all.view.getAdapter().getItems().size());
        }
    }


    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theGuideWordOpensTheVideoGuide() throws Exception {
        // guide is declared outside the try, so the started intent stays usable after the search
        // controller is closed.
        Intent guide;
        try (ActivityController<SearchActivity> c = open()) {
            ((EditText) c.get().findViewById(R.id.et_search)).setText("hand account");
            // This word shows no results; it starts the video guide, read back as the next started
            // activity.
            MainLoop.tap(c.get().findViewById(R.id.tv_search));
            guide = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(VideosHandbookActivity.class.getName(), guide.getComponent().getClassName());
        try (ActivityController<VideosHandbookActivity> c = Robolectric.buildActivity(VideosHandbookActivity.class, guide).setup()) {
            ExoPlayer player = c.get().view.getPlayer();
            // The player is expected to be on the first guide clip from the app's assets.
            assertEquals("asset:///videos/guide_video_1.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(c.get().view.getInstallButton().isShown());
            assertEquals("Install", c.get().view.getInstallButton().getText().toString());
            assertTrue("the white back arrow shows", MainLoop.showsOnItsBackground(c.get().findViewById(R.id.main_back)));
        }
    }

    /** "zzqx" (nothing) after "a" (something): each tab shows the note alone, not the rows "a" left. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aWordFindingNothingLeavesNoOldRows() throws Exception {
        try (ActivityController<SearchActivity> c = open()) {
            SearchActivity screen = c.get();
            ((EditText) screen.findViewById(R.id.et_search)).setText("a");
            MainLoop.tap(screen.findViewById(R.id.tv_search));
            SearchResultFragmentView page = screen.view.getSearchFragment().getMvpView();
            // Each of the four tabs is selected and waited on until it has rows, so every tab
            // holds results from a before the next word.
            for (int i = 0; i < 4; i++) {
                MainLoop.tap(page.mTabLayout.getTabAt(i).view);
                RecyclerView rows = HomePages.find(tab(page, i).requireView(), RecyclerView.class);
                HomePages.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
                assertTrue("tab " + i, rows.isShown() && rows.getAdapter().getItemCount() > 0);
            }
            page.mEditResult.setText("zzqx");
            MainLoop.tap(page.mBtnSearch);
            // Each tab is selected before it is checked, from the last tab down to the first.
            for (int i = 3; i >= 0; i--) {
                MainLoop.tap(page.mTabLayout.getTabAt(i).view);
                View root = tab(page, i).requireView();
                View empty = HomePages.find(root, MultipleStatusView.class).emptyView;
                // empty can be null when the tab's status view has no empty view, so the wait
                // tests for null first.
                HomePages.until(() -> empty != null && empty.isShown());
                assertTrue("tab " + i, empty != null && empty.isShown());
                assertEquals("Nothing matches this search", ((TextView) empty.findViewById(R.id.tv_search_empty)).getText().toString());
                // The rows left from a must not show behind the note.
                assertTrue("tab " + i, !HomePages.find(root, RecyclerView.class).isShown());
            }
        }
    }

    /** The tag tab's next page, asked as the user closes the screen, does not land in the closed page. */
    @Test
    public void aTagPageAskedAsTheScreenClosesIsDropped() throws Exception {
        // The controller is not in try-with-resources because the test destroys it by hand partway
        // through.
        ActivityController<SearchActivity> c = open();
        ((EditText) c.get().findViewById(R.id.et_search)).setText("a");
        MainLoop.tap(c.get().findViewById(R.id.tv_search));
        SearchResultFragmentView page = c.get().view.getSearchFragment().getMvpView();
        // Tab 3 is the tag tab; its fragment is cast to SearchTagTab below.
        MainLoop.tap(page.mTabLayout.getTabAt(3).view);
        SearchTagFragmentView tag = ((SearchTagTab) tab(page, 3)).view;
        HomePages.until(() -> tag.adapter != null && tag.adapter.getItemCount() > 0);
        // The count before the scroll is what the adapter must still hold after the screen is
        // destroyed.
        int shown = tag.adapter.getItemCount();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate()); // the page is answered before the screen closes
        try {
            // The scroll asks for the next page; the screen is paused, stopped and destroyed
            // before the main loop is idled, so whatever is still queued for it runs only after
            // destruction.
            tag.mRecyclerView.scrollBy(0, 5000);
            c.pause().stop().destroy();
            HomePages.idle();
        } finally {
            // Reset in finally, so the immediate IO scheduler does not carry over to later tests
            // even when the scroll or teardown throws.
            RxJavaHooks.reset();
        }
        assertEquals(shown, tag.adapter.getItemCount());
    }

    /**
     * There is no bounds check: i must be below the number of tab items, four in these tests.
     */
    private static Fragment tab(SearchResultFragmentView page, int i) {
        return page.presenter.getTabItems().get(i).fragment;
    }
}
