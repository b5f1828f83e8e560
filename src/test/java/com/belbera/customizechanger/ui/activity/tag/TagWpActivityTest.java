/*
 * Robolectric test of the tag wallpaper screen: it starts the activity with a TagBean extra, waits
 * for the TagListFragment inside it to fill its list from the server, pulls to refresh, then taps
 * the first item. The fragment is taken as the first in the activity's fragment manager, so the
 * screen must host it there. Each step waits on the main loop before asserting, because the list
 * load and the refresh header both finish after asynchronous work.
 */
package com.belbera.customizechanger.ui.activity.tag;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.taglist.TagListFragment;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A tag tapped in the wallpaper detail opens its wallpapers (the server's label search); one opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class TagWpActivityTest {

    @Before
    public void consented() throws Exception {
        // Runs before the test so the screen starts from the same consent setup the other screen
        // tests use.
        AppStart.consented();
    }

    @Test
    public void tagListsItsWallpapers() throws Exception {
        TagBean tag = new TagBean();
        tag.setId(2);
        tag.setName("bright");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagWpActivity.class).putExtra("tag", tag);
        try (ActivityController<TagWpActivity> c = Robolectric.buildActivity(TagWpActivity.class, intent).setup()) {
            idle();
            // Index 0 assumes the list fragment is the activity's first attached fragment; any
            // other fragment added before it would make this cast fail.
            TagListFragment page = (TagListFragment) c.get().getSupportFragmentManager().getFragments().get(0);
            RecyclerView list = page.fragmentView.mRecyclerView;
            AppStart.idleUntil(() -> list.getAdapter().getItemCount() > 0);
            // Ten items are expected from the first page the server returns for this tag.
            assertEquals(10, list.getAdapter().getItemCount());
            // pulled down, the first page comes again and the header closes
            page.fragmentView.mRefreshLayout.autoRefresh();
            // autoRefresh opens the header and reloads; the loop waits for the state to settle
            // back to None rather than asserting at once.
            HomePages.until(() -> page.fragmentView.mRefreshLayout.getState() == RefreshState.None);
            assertEquals(RefreshState.None, page.fragmentView.mRefreshLayout.getState());
            // A click on the first child must start the wallpaper detail; getNextStartedActivity
            // takes that intent from the activity's queue.
            list.getChildAt(0).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
