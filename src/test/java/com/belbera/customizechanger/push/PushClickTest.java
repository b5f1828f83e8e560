/*
 * Checks the two push trampoline activities. Each is built with the notification's JSON in an
 * extra, starts the activity its after_open value names, and finishes. A go_url message opens the
 * web page activity with the message's url and title. A go_app message opens the splash screen
 * with the message's extra map copied over as string extras.
 */
package com.belbera.customizechanger.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belbera.customizechanger.ui.activity.splash.SplashActivity;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification: the trampoline opens what the message names and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps a body object into a full message with a fixed id and an extra holding wallpaper_id 7,
     * which the second test expects back on the launched intent.
     */
    private static String message(String body) {
        return "{\"msg_id\":\"m1\",\"body\":" + body + ",\"extra\":{\"wallpaper_id\":\"7\"}}";
    }

    @Test
    public void aClickOnAMessageWithAPageOpensThatPage() {
        Intent click = new Intent(app, UmengPushMessageActivity.class)
                .putExtra("body", message("{\"title\":\"New\",\"after_open\":\"go_url\",\"url\":\"http://127.0.0.1/news\"}"));
        // This trampoline reads the message from the body extra, while the online one below reads
        // it from the extra extra.
        Activity trampoline = Robolectric.buildActivity(UmengPushMessageActivity.class, click).setup().get();

        Intent opened = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", opened.getStringExtra("url"));
        assertEquals("New", opened.getStringExtra("title"));
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void aClickOnAPlainMessageOpensTheAppAtItsLauncherWithTheMessagesExtras() {
        String app2 = message("{\"title\":\"Hi\",\"after_open\":\"go_app\"}");
        Activity offline = Robolectric.buildActivity(UmengPushOnLineActivity.class,
                new Intent(app, UmengPushOnLineActivity.class).putExtra("extra", app2)).setup().get();
        Intent opened = shadowOf(offline).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("wallpaper_id"));
        assertTrue(offline.isFinishing());
    }
}
