package setimage.ui;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 6: the picture-set page of the home tab lists the server's sets; a thumbnail opens the set in the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SetImageFragmentTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @Test
    public void setsListedAndThumbnailOpensTheSet() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            SetImageFragment page = (SetImageFragment) HomePages.open(c.get(), "Discover", "Picture sets");
            SetImageFragmentView view = page.fragmentView;
            RecyclerView sets = view.recyclerView;
            HomePages.until(() -> sets.getAdapter().getItemCount() > 0); // the server's sets loaded (on an IO thread)
            assertEquals(3, sets.getAdapter().getItemCount());

            RecyclerView thumbs = sets.getChildAt(0).findViewById(R.id.thumbList);
            thumbs.getChildAt(0).findViewById(com.bytedance.R.id.image).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("is_setImage", false));
        }
    }
}
