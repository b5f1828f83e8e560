/*
 * Tests the home tab's picture-set page and the two screens behind it. The first test runs on a
 * 360x640 dp xhdpi screen with native graphics. It opens Discover > Picture sets, waits for the
 * server's 3 sets, and taps the first thumbnail of the first set, which must start the wallpaper
 * detail screen flagged as a set. It then keeps that first set and builds SetImageDetailActivity
 * from its name and pictures, the way a push would open it. There it checks the title against its
 * background, taps the second picture, and builds the gallery from the resulting intent. The
 * second test checks that the page's view is in ListenerManager's listeners while the activity is
 * open and is gone once the controller is closed.
 */
package setimage.ui;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ListenerManager;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.ui.activity.wallpaper.SetImageDetailActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.SetImageGalleryActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The picture-set page of the home tab lists the server's sets; a thumbnail opens the set in the detail screen; the set's screen opens a picture in its gallery. */
@RunWith(RobolectricTestRunner.class)
public class SetImageFragmentTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void setsListedAndThumbnailOpensTheSet() throws Exception {
        // Declared outside the try block so the set survives the main activity's controller being
        // closed.
        SetImageBean set;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            SetImageFragment page = (SetImageFragment) HomePages.open(c.get(), "Discover", "Picture sets");
            SetImageFragmentView view = page.fragmentView;
            RecyclerView sets = view.recyclerView;
            HomePages.until(() -> sets.getAdapter().getItemCount() > 0); // the server's sets loaded (on an IO thread)
            // The server provides exactly 3 picture sets.
            assertEquals(3, sets.getAdapter().getItemCount());

            // Each set row holds its own nested list of thumbnails; the click goes to the first
            // thumbnail of the first row.
            RecyclerView thumbs = sets.getChildAt(0).findViewById(R.id.thumbList);
            thumbs.getChildAt(0).findViewById(com.bytedance.R.id.image).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("is_setImage", false));
            // Index 0 of the adapter's items is the set whose row was clicked above.
            set = view.adapter.items.get(0);
        }
        // the set's own screen, as a push opens it (its name and pictures), then one picture in its gallery
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), SetImageDetailActivity.class)
                .putExtra("name", set.getName()).putParcelableArrayListExtra("data", new ArrayList<>(set.getWallpapers()));
        // The detail intent above copies the wallpapers into an ArrayList, because
        // putParcelableArrayListExtra accepts only that type.
        try (ActivityController<SetImageDetailActivity> d = Robolectric.buildActivity(SetImageDetailActivity.class, detail).setup()) {
            idle();
            assertTrue("the white title shows", MainLoop.showsOnItsBackground(d.get().activityView.mToolbar.titleView));
            // Taps the second picture, so the expected position is 1 and differs from both 0 and
            // the -1 fallback below.
            MainLoop.tap(d.get().activityView.mRecyclerView.getChildAt(1));
            Intent gallery = shadowOf(d.get()).getNextStartedActivity();
            // -1 is returned only if the extra is missing, so a missing position fails here.
            assertEquals(1, gallery.getIntExtra("position", -1));
            try (ActivityController<SetImageGalleryActivity> g = Robolectric.buildActivity(SetImageGalleryActivity.class, gallery).setup()) {
                idle();
                assertTrue(g.get().activityView.mRecyclerView.getChildCount() > 0); // the pictures shown
            }
        }
    }

    @Test
    public void closedPageNoLongerListensForListChanges() throws Exception {
        // Declared outside the try block so it can be checked after the controller is closed.
        SetImageFragmentView view;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            view = ((SetImageFragment) HomePages.open(c.get(), "Discover", "Picture sets")).fragmentView;
            // The fragment's view object itself is the registered listener while the page is open.
            assertTrue(ListenerManager.getInstance().listeners.contains(view));
        }
        // Checked after the try block has closed the controller.
        assertFalse(ListenerManager.getInstance().listeners.contains(view));
    }
}
