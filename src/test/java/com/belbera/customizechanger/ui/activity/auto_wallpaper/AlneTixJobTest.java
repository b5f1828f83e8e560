package com.belbera.customizechanger.ui.activity.auto_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alnetix.AlneTixFragment;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.prisanex.LiveWallpaperService;

import com.belbera.customizechanger.ui.activity.auto.AutoGalleryActivity;
import com.belbera.customizechanger.ui.activity.auto.impl.AutoGalleryActivityView;
import com.belbera.customizechanger.ui.activity.auto.AutoImageDetailActivity;
import com.belbera.customizechanger.ui.activity.auto.impl.AutoImageDetailActivityView;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The auto-changer opens on the calendar series from the server; the album tab lists the series; the random tab lists the
 *  categories; the calendar switch sets the live wallpaper on the series' picture of the day. */
@RunWith(RobolectricTestRunner.class)
public class AlneTixJobTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    static int waitForItems(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static AlneTixFragmentView open() {
        AlneTixActivity activity = Robolectric.buildActivity(AlneTixActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlneTixFragment) activity.getSupportFragmentManager().getFragments().get(0)).fragmentView;
    }

    /** Taps the first series of the album tab's own list (its request shares one task with the calendar tab's) and opens the gallery it starts. */
    static AutoGalleryActivity albumSeriesGallery(AlneTixFragmentView view) throws Exception {
        view.ivFrameShow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.frameView.getVisibility());
        assertTrue(waitForItems(view.recyclerFrame) > 0);
        view.recyclerFrame.measure(1080, 1920);
        view.recyclerFrame.layout(0, 0, 1080, 1920);
        view.recyclerFrame.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = shadowOf(view.requireActivity()).getNextStartedActivity();
        assertEquals(AutoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        AutoGalleryActivity next = Robolectric.buildActivity(AutoGalleryActivity.class, gallery).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void albumTabSeriesOpensItsGallery() throws Exception {
        AutoGalleryActivity gallery = albumSeriesGallery(open());
        RecyclerView pictures = ((AutoGalleryActivityView) gallery.activityView).mRecyclerView;
        assertTrue(waitForItems(pictures) > 1);
        assertTrue(pictures.getChildAt(0).getWidth() > pictures.getWidth() / 4); // a picture, not a strip
    }

    /** A picture of the series' gallery opens the series' pager at it; paging moves the place shown; the gallery's select sets the series. */
    @Test
    public void galleryPictureOpensTheSeriesPager() throws Exception {
        AutoGalleryActivity gallery = albumSeriesGallery(open());
        RecyclerView pictures = ((AutoGalleryActivityView) gallery.activityView).mRecyclerView;
        int count = waitForItems(pictures);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        AutoImageDetailActivity pager = Robolectric.buildActivity(AutoImageDetailActivity.class, intent).setup().get();
        AutoImageDetailActivityView view = pager.activityView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/" + count, view.title.getText().toString());
        view.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/" + count, view.title.getText().toString());
        // back on the gallery, its select sets this series as the auto-changer's wallpaper and closes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        com.belbera.customizechanger.MainLoop.tap(gallery.findViewById(com.belbera.customizechanger.R.id.select_button));
        assertEquals(((AutoGalleryActivityView) gallery.activityView).presenter.getCurrentWallpaper(),
                com.belbera.customizechanger.manage.AlneTixManager.getInstance().currentWallpaper);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void calendarSeriesThenRandomCategories() throws Exception {
        AlneTixFragmentView view = open();
        assertEquals(View.VISIBLE, view.calendarView.getVisibility());
        assertTrue(waitForItems(view.calendarView) > 0);

        view.ivRandomShow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.randomView.getVisibility());
        assertTrue(waitForItems(view.rvCategory) > 0);
    }

    /** On the random tab the switch shows and turns random mode on (the stored choice). */
    @Test
    public void randomTabSwitchTurnsRandomOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        AlneTixFragmentView view = open();
        com.belbera.customizechanger.MainLoop.tap(view.ivRandomShow);
        com.belbera.customizechanger.MainLoop.tap(view.ivChange);
        assertEquals("random", MWSharedPrefs.getInstance(app).getString("key_se_wp_sel", ""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void randomTabNamesTheRowOfYourOwnPictures() throws Exception {
        AlneTixFragmentView view = open();
        MainLoop.tap(view.ivRandomShow);
        android.widget.TextView title = view.requireActivity().findViewById(R.id.tv_custom_title);
        assertEquals("My wallpapers", title.getText().toString()); // was "Colours", the frame's tab
    }

    /** On the random tab an interval picked on the wheel and confirmed shows in the row and times the change. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the row can be tapped
    public void randomIntervalPickedIsShownAndUsed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        AlneTixFragmentView view = open();
        MainLoop.tap(view.ivRandomShow);
        MainLoop.tap(view.ivChange);
        int[] at = new int[2]; // a finger on the row's interval (a 19 dp line of text)
        view.tvTimeShow.getLocationInWindow(at);
        float x = at[0] + view.tvTimeShow.getWidth() / 2f, y = at[1] + view.tvTimeShow.getHeight() / 2f;
        view.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.pickerview);
        float h = 40 * wheel.getResources().getDisplayMetrics().density; // one row down: "Every 30 minutes"
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2 * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 3 * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 3 * h, 0));
        MainLoop.tap(picker.findViewById(R.id.ensure_pick_dialog));
        assertEquals("Every 30 minutes", view.tvTimeShow.getText().toString());
        LiveWallpaperService.config = null; // the service reads the stored schedule
        assertEquals(1800000L, LiveWallpaperService.loadConfig().getDelayMillis());
    }

    @Test
    public void calendarSwitchSetsTheSeriesPictureOfTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
        AlneTixFragmentView view = open();
        assertTrue(waitForItems(view.calendarView) > 0);
        WallpaperBean series = view.calendarHelper.adapter.selected;
        shadowOf(app).clearNextStartedActivities();
        view.ivChange.performClick();
        AppStart.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(app).getNextStartedActivity().getAction());
        // the service set by the chooser draws the series' picture of the day, fetched from the server
        Robolectric.buildService(LiveWallpaperService.class).create().get().onCreateEngine()
                .onSurfaceCreated(new AutoChangeScheduleTest.Screen(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888)));
        String shown = MWSharedPrefs.getInstance(app).getString("ky_lt_wr", "");
        boolean ofSeries = false;
        for (WallpaperBean picture : series.getWallpaperSet()) {
            ofSeries |= shown.endsWith(picture.getUrl().substring(picture.getUrl().lastIndexOf('/')));
        }
        assertTrue(ofSeries);
    }
}
