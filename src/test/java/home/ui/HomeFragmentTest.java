package home.ui;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.core.EventBusHolder;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.home.impl.HomeFragmentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 3: the home tab shows the server's categories as tabs and the first page's wallpapers; a thumbnail opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    static HomeFragment homeTab(MainActivity main) {
        main.activityView.mTabLayout.getTabAt(3).select();
        idle();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    @Test
    public void categoriesAndWallpapersListedAndThumbnailOpensDetail() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            HomeFragment home = homeTab(c.get());
            HomeFragmentView view = home.fragmentView;
            HomePages.until(() -> view.mTabLayout.getTabCount() > 0);
            assertEquals(5, view.mTabLayout.getTabCount()); // stubs/server/data/categories.json
            assertEquals(0, view.mViewPager.getCurrentItem()); // the default page, Recommend

            RecyclerView list = home.requireView().findViewById(R.id.recycler_view_wallpapers);
            HomePages.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
            assertTrue(list.getAdapter().getItemCount() > 1);
            list.getChildAt(0).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(-1, ((Category) next.getParcelableExtra("category")).getId());
            WallpaperBean shown = EventBusHolder.getInstance().getCurrentWallpaper();
            assertTrue(EventBusHolder.getInstance().getWallpapers().contains(shown));
        }
    }
}
