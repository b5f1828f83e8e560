/*
 * Tests MainActivity's home tab with consent given before each test. The test taps the bottom tab
 * at index 3, takes the fragment now shown, and taps its "Nature" category tab. After the list
 * loads, it checks the count, a pull-to-refresh that returns to the idle state, and a tap that
 * starts the wallpaper detail screen for that category. try-with-resources closes the controller
 * when the test ends.
 */
package home.ui;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ui.wallpaper.gallery.WallpaperFragment;

/** The home tab shows the server's categories; a category tab lists its wallpapers, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void consented() throws Exception {
        // Runs before each test, so every MainActivity built here starts from the state this call
        // sets up.
        AppStart.consented();
    }

    @Test
    public void categoryTabListsItsWallpapers() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            HomePages.tap(c.get().activityView.mTabLayout, 3);
            Fragment home = HomePages.shown(c.get().getSupportFragmentManager().getFragments());
            WallpaperFragment page = (WallpaperFragment) HomePages.tapTab(home, "Nature");
            // Wallpapers load asynchronously, so the test polls until the adapter has items before
            // it reads the count.
            HomePages.until(() -> page.fragmentView.mRecyclerView.getAdapter().getItemCount() > 0);
            RecyclerView list = page.fragmentView.mRecyclerView;
            // The server's "Nature" category yields exactly 9 items on the first page.
            assertEquals(9, list.getAdapter().getItemCount());
            // pulled down, the first page comes again and the header closes
            page.fragmentView.mRefreshLayout.autoRefresh();
            // Polling until the state is None shows the header closed after the refresh; if it
            // stays open, the wait does not end.
            HomePages.until(() -> page.fragmentView.mRefreshLayout.getState() == RefreshState.None);
            assertEquals(RefreshState.None, page.fragmentView.mRefreshLayout.getState());

            // a top-level category has no parent category: its wallpapers still open the detail screen
            list.getChildAt(0).performClick();
            idle();
            // Returns the intent the tap started, or null if nothing was started, which would fail
            // on getComponent.
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("nature", next.getStringExtra("tab_id"));
        }
    }
}
