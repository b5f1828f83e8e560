/*
 * Runs the charging animation end to end under Robolectric. The Live tab's detail page downloads
 * the charging video once the overlay permission is granted. A power-connected broadcast then
 * yields a start intent for ChargeService, and the service's dialog and percentage text are
 * checked across later commands. The plug helper sends a broadcast, idles the main looper so the
 * manifest receiver runs, and returns the next started service. The second test shows that without
 * the downloaded video the service creates no dialog.
 */
package com.belbera.customizechanger.broadcast.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belbera.customizechanger.ui.activity.wallpaper.service.ChargeService;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivityTest;

import java.io.File;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The charging animation: set from the Live tab, plugging in reaches ChargeService through the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobTest {

    /**
     * Returns null if the receiver started no service, so a caller that reads the result fails
     * when no start happened.
     */
    private Intent plug(String action) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action));
        // Idling lets the receiver handle the broadcast before the started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void plugInShowsTheChargingVideoWithPercentUntilUnplugged() throws Exception {
        Application app = AppStart.consented();
        DeviceAlbum.setUp();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS", "android.permission.READ_MEDIA_IMAGES");
        // Polling for this file's existence is what tells the test that the download finished.
        File video = new File(app.getExternalFilesDir("Papers"), "mwchargepaper.mov");
        // the Live tab's charging animation set: the download asks to draw over other apps, the user allows it
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
             ActivityController<WallpaperDetailActivity> d = WallpaperDetailActivityTest.openDetail(main.get(), "Live", 4)) {
            ViewPager2 pages = d.get().activityView.detailFragment.fragmentView.mViewPager; // the page shown, not its neighbours
            ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView.findViewById(R.id.ll_side).performClick();
            // The side button's click leads to a for-result activity start, and polling waits
            // until that request is queued.
            HomePages.until(() -> shadowOf(d.get()).peekNextStartedActivityForResult() != null);
            Intent overlay = shadowOf(d.get()).getNextStartedActivityForResult().intent;
            assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
            // The permission is set in the shadow settings before the result comes back, matching
            // a user who allowed it on the system screen.
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(d.get()).receiveResult(overlay, Activity.RESULT_OK, null);
            HomePages.until(video::exists);
            // The test waits for the dialog to close as well as for the file, so the download flow
            // is over before try-with-resources closes both activities.
            HomePages.until(() -> !d.get().activityView.detailFragment.fragmentView.getDownloadDialog().isShowing());
        }
        Intent start = plug(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ChargeService.class.getName(), start.getComponent().getClassName());
        // Connecting power gives type 10001 and unplugging gives 10002. The later commands use
        // 10004 with a data text and 10003 with none.
        assertEquals(10001, start.getIntExtra("type", 0));

        // Building the service with the broadcast's own intent and start id 1 replays the start
        // the system would make.
        ServiceController<ChargeService> controller = Robolectric.buildService(ChargeService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ChargeService service = controller.get();
        AlertDialog overlay = service.dialog;
        assertNotNull(overlay);
        assertTrue(overlay.isShowing());

        // A 10004 command carries its text in the data extra, and the service shows it as given.
        // The 10003 command that follows, with no data, leaves 100% on screen.
        service.onStartCommand(new Intent(app, ChargeService.class).putExtra("type", 10004).putExtra("data", "57%"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57%", service.textView.getText().toString());
        service.onStartCommand(new Intent(app, ChargeService.class).putExtra("type", 10003), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", service.textView.getText().toString());

        // The disconnect intent goes to the same service instance, which must dismiss its overlay
        // and clear the dialog field.
        Intent stop = plug(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(10002, stop.getIntExtra("type", 0));
        service.onStartCommand(stop, 0, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isShowing());
        assertNull(service.dialog);
    }

    @Test
    public void noChargingVideoNoOverlay() {
        // No consent, album or download happens here, so no charging video exists. The receiver
        // still starts the service, but its first command shows nothing.
        Intent start = plug(Intent.ACTION_POWER_CONNECTED);
        ChargeService service = Robolectric.buildService(ChargeService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.dialog);
    }
}
