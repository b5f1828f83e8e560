/*
 * Drives the add-to-folder picker end to end against the app's API service: favourites are saved
 * and a folder is created through blocking calls, then the picker activity is launched with the
 * folder id in the "CollectFolderId" extra. The first test checks that confirming with nothing
 * picked is refused, picks two tiles, and then reads the folder back from the server. The second
 * test runs on a tablet-sized screen and checks that a long press saves the tile without removing
 * it from the grid. Each test starts after AppStart.consented and ends with
 * AppStart.dropUserState, so signed-in state does not carry over.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CreateFolderRequestBody;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.api.WallpaperApiService;
import app.network.ApiServiceProvider;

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
import org.robolectric.shadows.ShadowToast;

/** The add-to-folder picker (AddCollectListActivity with the folder's CollectFolderId) lists the user's favourites; two picked go into the folder. */
@RunWith(RobolectricTestRunner.class)
public class AddCollectListActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void drop() {
        AppStart.dropUserState();
    }

    /**
     * Server state is built before the activity starts, so the first load already sees three
     * favourites and an empty folder.
     */
    @Test
    public void twoPickedAreAddedToTheFolder() {
        AiUser.signIn("ann@example.com");
        WallpaperApiService api = ApiServiceProvider.getApiService();
        for (long id : new long[] {1001, 1002, 1003}) {
            api.setCollect(id, "add").toBlocking().first();
        }
        // The folder is created through the API and its id is read from the server's answer, so
        // the picker targets a folder that exists.
        long folder = api.createFolder(new CreateFolderRequestBody("Calm", "")).toBlocking().first().getResult().getFolderId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectListActivity.class).putExtra("CollectFolderId", folder);
        try (ActivityController<AddCollectListActivity> c = Robolectric.buildActivity(AddCollectListActivity.class, intent).setup()) {
            RecyclerView grid = c.get().findViewById(R.id.rv);
            // The adapter count alone is not enough, because findViewByPosition(0) and (1) return
            // views only for rows that are laid out, so the wait also needs at least two children.
            MainLoop.waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() >= 2);
            // With nothing selected, confirm must only show the hint toast and keep the activity
            // open, which the next two asserts check.
            MainLoop.tap(c.get().findViewById(R.id.btn_confirm));
            assertEquals("Choose the wallpapers to add", ShadowToast.getTextOfLatestToast());
            assertFalse(c.get().isFinishing());
            MainLoop.tap(grid.getLayoutManager().findViewByPosition(0));
            MainLoop.tap(grid.getLayoutManager().findViewByPosition(1));
            // The counter text follows the selection, so two taps give "2 selected"; tapping the
            // same tile twice would not reach this count.
            assertEquals("2 selected", ((TextView) c.get().findViewById(R.id.tv_select_num)).getText().toString());
            MainLoop.tap(c.get().findViewById(R.id.btn_confirm));
            // Finishing happens only after the add call, so the success toast is checked after
            // this wait.
            MainLoop.waitFor(() -> c.get().isFinishing());
            assertEquals("Added to the folder", ShadowToast.getTextOfLatestToast());
        }
        List<Long> inFolder = new ArrayList<>();
        for (WallpaperBean w : api.getFolderImages(folder, 1, 20).toBlocking().first().getResult().getData()) {
            inFolder.add(w.getId());
        }
        // Only 1002 and 1003 are expected, in that order, so the tiles at positions 0 and 1 must
        // be those two and 1001 must stay out of the folder.
        assertEquals(List.of(1002L, 1003L), inFolder);
    }

    /** On a tablet a long press on a favourite not saved yet unlocks it (a subscriber's at once) and saves it; the tile stays in the grid. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1000dp-h700dp")
    public void tabletUnlockKeepsTheTile() throws Exception {
        AiUser.signIn("ann@example.com");
        // One favourite means the grid has exactly one child, which is the child that gets the
        // long press.
        ApiServiceProvider.getApiService().setCollect(1001, "add").toBlocking().first();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectListActivity.class).putExtra("CollectFolderId", 5L);
        try (ActivityController<AddCollectListActivity> c = Robolectric.buildActivity(AddCollectListActivity.class, intent).setup()) {
            // Subscribing after setup but before the long press makes the unlock happen at once,
            // so no ad step blocks the save.
            AiUser.subscribed(c.get());
            RecyclerView grid = c.get().findViewById(R.id.rv);
            MainLoop.waitFor(() -> grid.getChildCount() == 1);
            // The bean is taken from the adapter's data so the download state of that same item
            // can be polled.
            WallpaperBean w = ((collect.AddCollectListAdapter) grid.getAdapter()).data.get(0);
            grid.getChildAt(0).performLongClick();
            MainLoop.waitFor(() -> ads.AdHelper.isDownloaded(w, true));
            long settled = System.currentTimeMillis() + 500; // the save's end is posted back to the main thread
            // The condition turns true only after 500 ms of wall-clock time, so this wait lasts at
            // least that long before the visibility check.
            MainLoop.waitFor(() -> System.currentTimeMillis() > settled);
            // The tile must still be shown after the save, meaning saving did not hide or remove
            // it.
            assertEquals(android.view.View.VISIBLE, grid.getChildAt(0).getVisibility());
        }
    }
}
