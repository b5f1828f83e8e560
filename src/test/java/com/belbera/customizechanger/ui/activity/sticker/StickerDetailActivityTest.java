/*
 * Robolectric tests for sticker sets. The sets are browsed on the home tab's Discover/Stickers
 * page and opened in StickerDetailActivity. The tests cover a free download and a VIP sticker, a
 * set sent without stickers, the toolbar's contrast and a retry after the server was down. setUp
 * gives consent and grants image access. openSet is shared by most tests: it builds MainActivity,
 * waits for the server's sets, clicks one row and returns the started intent, and each test then
 * builds the detail screen from that intent. The download tests tap a sticker's mark, move the
 * clock one second for the adapter's wait, then poll until the sticker's status becomes 1.
 */
package com.belbera.customizechanger.ui.activity.sticker;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.detail.StickerListAdapter;
import app.sticker.ui.StickerGroupFragment;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The stickers page lists the server's sets; a set opens its grid; a free sticker downloads, a VIP one asks an unpaid user to subscribe. (The ad sets' unlock: PremiumFuncUnlockDialogTest.) */
@RunWith(RobolectricTestRunner.class)
public class StickerDetailActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
        // Grants image-media access so the download can write to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The stickers page in the home tab; taps set {@code row}; returns the detail screen's intent. */
    static Intent openSet(int row) {
        // Closing the controller at the end of the block tears MainActivity down; the intent
        // returned from inside the block stays usable afterwards.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            StickerGroupFragment page = (StickerGroupFragment) HomePages.open(c.get(), "Discover", "Stickers");
            RecyclerView sets = page.fragmentView.recyclerView;
            // Waits until the server's list has reached the adapter.
            AppStart.idleUntil(() -> sets.getAdapter().getItemCount() > 0);
            // The server sends three sets: row 0 is free ("Hearts") and row 1 is VIP.
            assertEquals(3, sets.getAdapter().getItemCount());
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // list scrolls and idles before it is looked up.
            sets.scrollToPosition(row);
            idle();
            sets.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_stickers_item_root).performClick();
            return shadowOf(c.get()).getNextStartedActivity();
        }
    }

    /** A set the server sends without its sticker list shows its row, its preview grid hidden. */
    @Test
    public void aSetWithoutStickersShowsItsRowWithoutTheGrid() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            StickerGroupFragment page = (StickerGroupFragment) HomePages.open(c.get(), "Discover", "Stickers");
            RecyclerView sets = page.fragmentView.recyclerView;
            AppStart.idleUntil(() -> sets.getAdapter().getItemCount() > 0);
            // A set parsed with Gson whose JSON has no sticker list.
            StickersBean plain = new com.google.gson.Gson().fromJson("{\"id\": \"704\", \"name\": \"Plain\", \"bgColor\": \"#ECEFF1\", \"url\": \"/files/sticker.png\"}", StickersBean.class);
            // Added after the server's three sets, so it lands at position 3.
            page.fragmentView.appendList(java.util.List.of(plain)); // the next page, as the server sent it
            sets.scrollToPosition(3);
            idle();
            View row = sets.findViewHolderForAdapterPosition(3).itemView;
            assertEquals("Plain", ((android.widget.TextView) row.findViewById(R.id.tv_stickers_name)).getText().toString());
            // With no stickers to show, the row's preview grid is GONE while its name still shows.
            assertEquals(View.GONE, row.findViewById(R.id.recycler_stickers_child).getVisibility());
        }
    }

    @Test
    public void freeStickerIsSaved() throws Exception {
        Intent intent = openSet(0);
        assertEquals(StickerDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The set travels in the "data" parcelable extra.
        assertEquals("Hearts", ((StickersBean) intent.getParcelableExtra("data")).getName());
        try (ActivityController<StickerDetailActivity> c = Robolectric.buildActivity(StickerDetailActivity.class, intent).setup()) {
            idle();
            RecyclerView grid = c.get().activityView.mRecycleView;
            StickerListAdapter adapter = (StickerListAdapter) grid.getAdapter();
            assertEquals(3, adapter.getItemCount()); // header + two stickers
            // Child 0 is the header, so child 1 is the first sticker, the one whose status is
            // checked below.
            grid.getChildAt(1).findViewById(R.id.iv_sticker_download).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the adapter's 1 s wait before the download
            // Polls until the download marks the sticker as done.
            HomePages.until(() -> adapter.stickerSet.getStickers().get(0).getDownStatus() == 1);
            assertEquals(1, adapter.stickerSet.getStickers().get(0).getDownStatus());
            // Any row in the MediaStore images table means the sticker was written to the album.
            try (Cursor cur = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                assertTrue("the sticker is in the album", cur != null && cur.getCount() > 0);
            }
        }
    }

    @Test
    public void vipStickerAsksUnpaidUserToSubscribe() throws Exception {
        // Row 1 is the VIP set. The user here has only given consent and has not paid.
        Intent intent = openSet(1);
        try (ActivityController<StickerDetailActivity> c = Robolectric.buildActivity(StickerDetailActivity.class, intent).setup()) {
            idle();
            RecyclerView grid = c.get().activityView.mRecycleView;
            grid.getChildAt(1).findViewById(R.id.iv_sticker_download).performClick();
            idle();
            // The tap opens the subscribe screen instead of downloading.
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theToolbarsWhiteTitleShowsOnTheSetsPage() throws Exception {
        try (ActivityController<StickerDetailActivity> c = Robolectric.buildActivity(StickerDetailActivity.class, openSet(0)).setup()) {
            idle();
            // The check needs real drawing, hence the NATIVE graphics mode above.
            assertTrue("the white \"Hearts\" shows on something other than white",
                    com.belbera.customizechanger.MainLoop.showsOnItsBackground(c.get().activityView.mToolbar.titleView));
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aStickersDownloadMarkIsTappedOnAPhone() throws Exception {
        try (ActivityController<StickerDetailActivity> c = Robolectric.buildActivity(StickerDetailActivity.class, openSet(0)).setup()) {
            idle();
            StickerListAdapter adapter = (StickerListAdapter) c.get().activityView.mRecycleView.getAdapter();
            // The same download as the free-sticker test, but tapped through MainLoop on a
            // phone-sized screen.
            com.belbera.customizechanger.MainLoop.tap(c.get().activityView.mRecycleView.getChildAt(1).findViewById(R.id.iv_sticker_download));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            HomePages.until(() -> adapter.stickerSet.getStickers().get(0).getDownStatus() == 1);
            assertEquals(1, adapter.stickerSet.getStickers().get(0).getDownStatus());
        }
    }

    /** The server down: a wallpaper's sticker set shows the no-network note; its retry, the server back, loads the set. */
    @Test
    public void aFailedLoadIsRetried() throws Exception {
        // Stopping the server before the screen is built makes the first load fail.
        contentserver.ContentServer.stop();
        // Only an imageId is passed, not the set, so the screen has to fetch the set itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerDetailActivity.class).putExtra("imageId", 1029L); // as a wallpaper's sticker button opens it
        try (ActivityController<StickerDetailActivity> c = Robolectric.buildActivity(StickerDetailActivity.class, intent).setup()) {
            com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView view = c.get().activityView;
            AppStart.idleUntil(() -> view.mGroupNetwork.getVisibility() == android.view.View.VISIBLE);
            contentserver.ContentServer.start();
            app.network.ApiClientConfig.instance = null; // its client knew the old port
            com.belbera.customizechanger.MainLoop.click(view.mTextReload);
            StickerListAdapter adapter = (StickerListAdapter) view.mRecycleView.getAdapter();
            // stickerSet is filled only once the retry's response has loaded.
            AppStart.idleUntil(() -> adapter.stickerSet != null);
            assertEquals("Hearts", adapter.stickerSet.getName());
            assertEquals(android.view.View.VISIBLE, view.mRecycleView.getVisibility());
        } finally {
            // Restarts the server even if an assertion failed, so later tests still have it.
            contentserver.ContentServer.start();
        }
    }
}
