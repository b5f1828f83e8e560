/*
 * Runs the auto-changer's own-pictures flow end to end under Robolectric with native graphics.
 * Setup resets Glide, starts a consented app, seeds a device album and grants storage and media
 * permissions. The pick helper opens the media picker from the page's add button, ticks grid
 * positions and confirms. The first test goes from the auto-changer host through the picker, back
 * with a result, to the live wallpaper chooser and the service engine drawing onto a bitmap. The
 * second pre-saves 29 paths to hit the cap of thirty. Steps share the preferences' wallpaper paths
 * and the static WallpaperDrawer.cachedBitmap.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.auto_wallpaper.AlneTixActivity;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.media.picker.ui.MediaPickerActivity;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperDrawer;

import app.alnetix.AlneTixFragment;
import app.gallery.ImagePathItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The auto-changer with the user's own pictures: the random tab's "add" opens MyWallpaperActivity; pictures picked from the album
 *  are listed, and with "my pictures" on the auto-changer's service draws them first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperJobTest {
    private Application app;

    @Before
    public void consented() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        // The returned Application is kept for its external files dir, its preferences instance
        // and its shadow, which every test uses.
        app = AppStart.consented();
        DeviceAlbum.setUp();
        // Both permission sets are granted before any activity is built, because no test answers a
        // permission request.
        shadowOf(app).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        shadowOf(app).grantPermissions(WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
    }

    /** Taps "add" on the page, ticks the album pictures at the given grid positions in the picker it opens, confirms. */
    private static void pick(MyWallpaperActivity page, int... positions) {
        // The page starts the picker by a plain start, so after idling the looper the recorded
        // intent is the next started activity. The picker is built from that intent, so it gets
        // whatever extras the page put in.
        page.findViewById(R.id.tv_add_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The grid is read from a static field, so it belongs to the picker built on the line
        // above.
        RecyclerView grid = MediaPickerActivity.localFragment.recyclerView;
        // Waits until the adapter holds exactly two items and position 1 is laid out. Both tests
        // seed exactly two album pictures, so with any other count this waits in vain.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null);
        for (int position : positions) {
            // Ticks happen in the order given, and the picker keeps that order. In the capped test
            // the second tick is the one refused.
            grid.findViewHolderForAdapterPosition(position).itemView.findViewById(com.media.picker.R.id.checkbox).performClick();
        }
        // Confirming hands the ticked paths back to the page, which lists and saves them.
        picker.confirmButton.performClick();
    }

    @Test
    public void pickedPicturesAreListedAndDrawnByTheAutoChanger() throws Exception {
        // Both pictures are 90×160, the same size as the surface bitmap below, so the drawn pixels
        // can be compared one to one.
        File first = DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 90, 160);
        File second = DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 90, 160);
        AlneTixActivity host = Robolectric.buildActivity(AlneTixActivity.class).setup().get();
        // Idling lets the host attach its fragment, so index 0 of the fragment list is the
        // AlneTixFragment read next.
        shadowOf(Looper.getMainLooper()).idle();
        AlneTixFragmentView view = ((AlneTixFragment) host.getSupportFragmentManager().getFragments().get(0)).fragmentView;
        // The random tab is chosen first, because the add tap belongs to it.
        view.ivRandomShow.performClick();
        view.clAddPic.performClick();
        ShadowActivity.IntentForResult mine = shadowOf(host).getNextStartedActivityForResult();
        // The add tap must start the page for a result with request code 2. The same intent builds
        // the page here and routes its result back further down.
        assertEquals(2, mine.requestCode);
        MyWallpaperActivity page = Robolectric.buildActivity(MyWallpaperActivity.class, mine.intent).setup().get();

        // add: the album picker opens on its local tab; both pictures ticked (the newest is first) and confirmed
        pick(page, 1, 0);
        // The grid lists the newest picture first, so position 1 is the first file and is ticked
        // first. The saved order [first, second] therefore follows the tick order, not the grid
        // order.
        assertEquals(2, page.activityView.adapter.getItemCount());
        assertEquals(Arrays.asList(first.getAbsolutePath(), second.getAbsolutePath()), MWSharedPrefs.getInstance(app).getWallpaperPaths());

        // back on the auto-changer: "my pictures" counts them and is switched on, then the random mode
        page.findViewById(R.id.back).performClick();
        // Idling lets the back tap set the page's result before its code is read. The host gets
        // that code with no data, under the original intent.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(host).receiveResult(mine.intent, shadowOf(page).getResultCode(), null);
        // The count of two matches the two saved paths.
        assertEquals(2, view.randomHelper.customCount);
        view.ivCheckCustom.performClick();
        // Earlier started activities are cleared, so the peek below only sees what the change tap
        // starts.
        shadowOf(app).clearNextStartedActivities();
        view.ivChange.performClick();
        // The chooser is started off the immediate tap, so the test idles until something has been
        // started.
        AppStart.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(app).getNextStartedActivity().getAction());

        // the service set by the chooser draws the user's first picture
        WallpaperService.Engine engine = Robolectric.buildService(LiveWallpaperService.class).create().get().onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        // Screen, from another test, wraps the bitmap as the surface the engine draws on.
        engine.onSurfaceCreated(new com.belbera.customizechanger.ui.activity.auto_wallpaper.AutoChangeScheduleTest.Screen(screen));
        // The stored string holds the path last drawn; with my pictures on, it is the first saved
        // path.
        assertEquals(first.getAbsolutePath(), MWSharedPrefs.getInstance(app).getString("ky_lt_wr", ""));
        assertTrue(BitmapFactory.decodeFile(first.getAbsolutePath()).sameAs(WallpaperDrawer.cachedBitmap));
        // (45, 80) is the centre of the 90×160 picture, so the cached picture was copied onto the
        // screen unscaled there.
        assertEquals(WallpaperDrawer.cachedBitmap.getPixel(45, 80), screen.getPixel(45, 80));
    }

    @Test
    public void atMostThirtyPictures() throws Exception {
        // Two album pictures keep the pick helper's wait for two grid items satisfied.
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 90, 160);
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 90, 160);
        List<ImagePathItem> saved = new ArrayList<>();
        // Only paths are saved; the files are never written, yet the page still counts them, as
        // the 29 below shows.
        for (int i = 0; i < 29; i++) {
            saved.add(new ImagePathItem(new File(app.getExternalFilesDir(null), "saved" + i + ".png").getAbsolutePath()));
        }
        MWSharedPrefs.getInstance(app).saveWallpaperPaths(saved);
        // The page is built directly with the is_destop extra, without the auto-changer host.
        Intent intent = new Intent(app, MyWallpaperActivity.class).putExtra("is_destop", true);
        MyWallpaperActivity page = Robolectric.buildActivity(MyWallpaperActivity.class, intent).setup().get();
        assertEquals(29, page.activityView.adapter.getItemCount());
        // 29 saved: the picker takes one more and refuses the second
        pick(page, 1, 0);
        // The picker's limit message is formatted with the room left: 30 − 29 = 1.
        assertEquals(app.getString(com.media.picker.R.string.string_alter_select_max, 1), ShadowToast.getTextOfLatestToast());
        // The list and the saved paths both reach 30: the one accepted pick was added, the refused
        // one was not.
        assertEquals(30, page.activityView.adapter.getItemCount());
        assertEquals(30, MWSharedPrefs.getInstance(app).getWallpaperPaths().size());
    }
}
