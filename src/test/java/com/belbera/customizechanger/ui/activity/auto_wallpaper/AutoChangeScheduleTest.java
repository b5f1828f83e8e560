/*
 * Tests the auto-changer's schedule and lock-screen paths end to end. Before each test the app is
 * consented, a device album is prepared, storage permissions are granted and the drawer's static
 * cached bitmap is cleared. The schedule test picks a series in the album tab's gallery, sets a
 * change time two hours ahead and goes through the live-wallpaper chooser. It then runs the
 * service's engine on a bitmap-backed surface, advances the main looper's clock by the stored
 * delay and checks the next picture was drawn. The lock-screen test narrows the categories, checks
 * the request's answer and checks that only the lock wallpaper was set.
 */
package com.belbera.customizechanger.ui.activity.auto_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.RandomWallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.auto.AutoGalleryActivity;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperDrawer;

import app.ui.toast.ToastSubscriber;
import dialogs.ActionSheetDialog;
import picker.DateTimePicker;
import quaridex.RandomWallpaperManager;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A series chosen on the album tab becomes the live wallpaper's schedule; when its time comes the service
 *  draws the series' next picture. The lock-screen button sets a picture of the chosen categories there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoChangeScheduleTest {
    /**
     * Set before each test and used by both tests for permissions, preferences and the shadow
     * application.
     */
    private Application app;

    @Before
    public void consented() throws Exception {
        app = AppStart.consented();
        DeviceAlbum.setUp();
        shadowOf(app).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        WallpaperDrawer.cachedBitmap = null; // a new process has drawn nothing
    }

    @Test
    public void scheduleDrawsTheSeriesNextPicture() throws Exception {
        AlneTixFragmentView view = AlneTixJobTest.open();
        AutoGalleryActivity gallery = AlneTixJobTest.albumSeriesGallery(view);
        // The series comes from the gallery's presenter, so its picture list can be compared with
        // what the service draws.
        WallpaperBean series = gallery.listPresenter.getCurrentWallpaper();
        // the change time: two hours from now, on the album tab's time picker
        view.tvTimeShow.performClick();
        ActionSheetDialog times = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls the day over, so at 23:10 the picked hour becomes 1 on the next day.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 2);
        DateTimePicker.select(((DateTimePicker) times.presenter).hourWheel, at.get(Calendar.HOUR_OF_DAY));
        DateTimePicker.select(((DateTimePicker) times.presenter).minuteWheel, at.get(Calendar.MINUTE));
        // Confirming applies the wheel values, and idling lets the choice reach the stored
        // schedule before the series is selected.
        times.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gallery.findViewById(R.id.select_button).performClick();
        // the series' first picture is fetched, then the system's chooser is asked to set the service
        AppStart.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser intent must name LiveWallpaperService as the component to set.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(LiveWallpaperService.class.getName(), chooser.<android.content.ComponentName>getParcelableExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT").getClassName());

        // the system runs the service: an engine, its surface, then shown on the home screen
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        // Whatever the engine draws lands in this bitmap, so its pixels can be read back
        // afterwards.
        engine.onSurfaceCreated(new Screen(screen));
        // The path stored under this key is the file the engine drew, and it must be the series'
        // first picture.
        String first = MWSharedPrefs.getInstance(app).getString("ky_lt_wr", "");
        assertTrue(first.endsWith(fileOf(series.getWallpaperSet().get(0))));
        // Engine.isVisible reads this framework field, so it is set before the callback to make
        // the engine count itself as shown.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);

        // the chosen time comes
        long wait = LiveWallpaperService.loadConfig().getDelayMillis();
        // The allowed error is two minutes. For example, picking 14:37 at 12:37:50 gives 7,150,000
        // ms, within 50,000 ms of two hours.
        assertEquals(2 * 3600_000L, wait, 120_000); // the picker keeps minutes
        // Advancing the paused main looper's clock by exactly the delay fires the scheduled change
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
        String next = fileOf(series.getWallpaperSet().get(1));
        // The next picture is fetched asynchronously, so the stored path is polled until it names
        // the second file.
        AppStart.idleUntil(() -> MWSharedPrefs.getInstance(app).getString("ky_lt_wr", "").endsWith(next));
        String shown = MWSharedPrefs.getInstance(app).getString("ky_lt_wr", "");
        assertTrue(shown.endsWith(next));
        Bitmap picture = BitmapFactory.decodeFile(shown);
        // The screen's centre (45, 80 of 90 by 160) must match the decoded picture's centre. The
        // next check shows the screen no longer holds the first picture's corner colour.
        assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), screen.getPixel(45, 80));
        assertNotEquals(BitmapFactory.decodeFile(first).getPixel(0, 0), screen.getPixel(45, 80));
    }

    @Test
    public void lockScreenButtonPutsARandomPictureOnTheLockScreen() throws Exception {
        shadowOf(app).grantPermissions(WallpaperPaths.WALLPAPER_PERMISSIONS);
        AlneTixFragmentView view = AlneTixJobTest.open();
        AlneTixJobTest.waitForItems(view.rvCategory); // first visit: the first categories are chosen
        view.rvCategory.measure(1080, 1920);
        view.rvCategory.layout(0, 0, 1080, 1920);
        view.rvCategory.findViewHolderForAdapterPosition(0).itemView.performClick(); // Nature unticked: Animals stays
        // the random pictures come from the chosen category only (the server's answer to the app's request)
        RandomWallPaper[] answer = new RandomWallPaper[1];
        // The category list stored by the tap is passed as it is, so an answer in category 2 shows
        // the untick was saved.
        RandomWallpaperManager.requestRandomWallpapers(MWSharedPrefs.getInstance(app).getString("ky_wpr_cy", ""), new ToastSubscriber<RandomWallPaper>() {
            @Override
            public void onNext(RandomWallPaper paper) {
                // The one-slot array lets the anonymous subscriber hand its result to the polling
                // lambda.
                answer[0] = paper;
            }
        });
        AppStart.idleUntil(() -> answer[0] != null);
        assertEquals(2, answer[0].getCategoryId());
        view.requireActivity().findViewById(R.id.iv_lock_screen).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Polling waits for a lock-screen bitmap, which appears only after the random picture has
        // been fetched and set.
        AppStart.idleUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        // a picture of the chosen categories, fetched and set on the lock screen only
        Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        Bitmap shown = BitmapFactory.decodeFile(MWSharedPrefs.getInstance(app).getString("ky_lt_wr", ""));
        // sameAs compares size, config and pixels, so the lock screen holds exactly the stored
        // file's picture.
        assertTrue(shown.sameAs(lock));
        // A null home-screen bitmap means the button set the lock screen only.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    private static String fileOf(WallpaperBean picture) {
        // Keeps the text after the last slash, so a URL ending in /a/b.jpg gives b.jpg. A URL with
        // no slash comes back whole, because lastIndexOf gives -1 and the start index becomes 0.
        return picture.getUrl().substring(picture.getUrl().lastIndexOf('/') + 1);
    }

    /** The engine's surface as the home screen shows it: a canvas on a bitmap. */
    public static final class Screen implements SurfaceHolder {
        final Bitmap bitmap;

        public Screen(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Each lock returns a new Canvas on the same bitmap, so draws accumulate there and posting
         * needs no work.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        /**
         * The reported frame matches the bitmap, so the engine sees a 90 by 160 pixel surface in
         * these tests.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        /**
         * Any code that asks for the underlying Surface gets null here.
         */
        @Override public Surface getSurface() { return null; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
