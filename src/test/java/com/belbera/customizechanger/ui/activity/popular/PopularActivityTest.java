/*
 * Robolectric test that starts the single-category screen with a category code and name in its
 * intent, waits for the wallpaper list to fill, then checks the toolbar title text, that the title
 * shows on its background, and that the first loaded row is visible.
 */
package com.belbera.customizechanger.ui.activity.popular;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ui.wallpaper.gallery.WallpaperFragment;

/** The one-category screen, started with a category's code and name, lists the wallpapers the server gives its page (id -1) under that name. */
@RunWith(RobolectricTestRunner.class)
public class PopularActivityTest {

    @Before
    public void consented() throws Exception {
        // Runs before each test, so every activity built in this class is built after it.
        AppStart.consented();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void listsOneCategory() {
        // These two extras are the only input the screen gets; the name is read back verbatim as
        // the toolbar title below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopularActivity.class)
                .putExtra("category_code", "popular").putExtra("category_name", "Popular");
        // setup() drives the activity through create, start and resume; try-with-resources closes
        // the controller, so the activity is torn down even when an assertion fails.
        try (ActivityController<PopularActivity> c = Robolectric.buildActivity(PopularActivity.class, intent).setup()) {
            idle();
            WallpaperFragment page = c.get().activityView.categoryFragment;
            RecyclerView list = page.fragmentView.mRecyclerView;
            // The list fills only after the screen is built, so the checks wait for an adapter
            // with at least one item; testing the adapter for null first keeps getItemCount from
            // being called on nothing.
            AppStart.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals("Popular", c.get().activityView.mToolbar.titleView.getText().toString());
            assertTrue("the white title shows", com.belbera.customizechanger.MainLoop.showsOnItsBackground(c.get().activityView.mToolbar.titleView));
            // A further idle lets the filled adapter lay out its children; without it
            // getChildCount can still be zero.
            idle();
            assertTrue("the loaded list shows", list.getChildCount() > 0 && list.getChildAt(0).isShown());
        }
    }
}
