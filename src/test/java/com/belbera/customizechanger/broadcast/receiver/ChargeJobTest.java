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

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Job 21 (charging animation): plugging in reaches ChargeService through the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobTest {

    private Intent plug(String action) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void plugInShowsTheChargingVideoWithPercentUntilUnplugged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getExternalFilesDir("Papers"), "mwchargepaper.mov");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Intent start = plug(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ChargeService.class.getName(), start.getComponent().getClassName());
        assertEquals(10001, start.getIntExtra("type", 0));

        ServiceController<ChargeService> controller = Robolectric.buildService(ChargeService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ChargeService service = controller.get();
        AlertDialog overlay = service.dialog;
        assertNotNull(overlay);
        assertTrue(overlay.isShowing());

        service.onStartCommand(new Intent(app, ChargeService.class).putExtra("type", 10004).putExtra("data", "57%"), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57%", service.textView.getText().toString());
        service.onStartCommand(new Intent(app, ChargeService.class).putExtra("type", 10003), 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", service.textView.getText().toString());

        Intent stop = plug(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(10002, stop.getIntExtra("type", 0));
        service.onStartCommand(stop, 0, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isShowing());
        assertNull(service.dialog);
    }

    @Test
    public void noChargingVideoNoOverlay() {
        Intent start = plug(Intent.ACTION_POWER_CONNECTED);
        ChargeService service = Robolectric.buildService(ChargeService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.dialog);
    }
}
