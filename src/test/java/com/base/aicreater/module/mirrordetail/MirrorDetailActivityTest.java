/*
 * Tests the results page of the template photo flow under Robolectric, against a local content
 * server whose base URL is kept for the whole class. Each test builds a plain activity and starts
 * MirrorDetailActivity through its Navigator with two server images and index 1. It then builds
 * the real page from the intent that Robolectric recorded. The first test checks the pager, the
 * title and a save to the album. The second test rotates the screen and checks the same pager
 * state again.
 */
package com.base.aicreater.module.mirrordetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.misc.AiPhotoHolder;

import com.base.aicreater.bean.FusedImageBean;

import java.util.Arrays;

import contentserver.ContentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The template photo's last step: the made pictures open in a pager at the chosen one, and one is saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class MirrorDetailActivityTest {

    /**
     * Base URL of the content server, set once in startServer; every image URL the tests pass is
     * built from it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        // JUnit runs this before any test, so base is set before the FusedImageBean URLs below are
        // built from it.
        base = ContentServer.start();
    }

    @Test
    public void resultsPageAndSave() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 with a list of two images asks the page to open on the second (green) picture.
        MirrorDetailActivity.Navigator.start(1, from, Arrays.asList(
                new FusedImageBean(base + "/files/wp_blue.png", base + "/files/pre_blue.png"),
                new FusedImageBean(base + "/files/wp_green.png", base + "/files/pre_green.png")));
        // Navigator.start only records an intent on the launching activity; the test reads that
        // intent back so the real page gets the extras Navigator put into it.
        Intent started = shadowOf(from).getNextStartedActivity();
        Application app = RuntimeEnvironment.getApplication();
        // Set before the page is built, since the save runs through code that reads this static
        // context.
        AiPhotoHolder.applicationContext = app; // as MWApplication.onCreate does
        // Both reading and writing images are granted up front, so the save reaches MediaStore
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MirrorDetailActivity> c = Robolectric.buildActivity(MirrorDetailActivity.class, started).setup()) {
            // Lets the pager and the adapter finish their posted layout work before the index and
            // the title are checked.
            shadowOf(Looper.getMainLooper()).idle();
            MirrorDetailActivity activity = c.get();
            ViewPager2 pager = activity.findViewById(com.base.aicreater.R.id.mirrorDetailVp2);
            assertEquals(2, pager.getAdapter().getItemCount());
            // The current item of 1 shows that the index given to Navigator.start was applied.
            assertEquals(1, pager.getCurrentItem());
            TextView title = activity.findViewById(com.base.aicreater.R.id.mirrorDetailTvTitle);
            // The title reads as position plus one over the count: item 1 of 2 gives "2/2".
            assertEquals("2/2", title.getText().toString());

            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a phone is up longer than the 500 ms click guard
            activity.findViewById(com.base.aicreater.R.id.mirrorDetailTvDownload).performClick();
            String toast = null;
            // Polls up to 200 times at 50 ms each, about 10 s, until a toast appears; the save
            // runs off the main looper, so both Robolectric time and real time have to pass.
            for (int i = 0; i < 200 && toast == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the saving state stays up >= 300 ms
                // The real sleep gives background threads time to work, because idleFor only
                // advances the main looper's clock.
                Thread.sleep(50);
                toast = ShadowToast.getTextOfLatestToast();
            }
            // Compared against the string resource, so the check holds whatever the text is in the
            // test locale.
            assertEquals(activity.getString(com.base.aicreater.R.string.ai_str_down_suc), toast);
            // A non-empty image query shows that the save wrote a row to the shared album, not
            // only that a toast appeared.
            try (Cursor cur = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                assertTrue("the shown picture is in the album", cur != null && cur.getCount() > 0);
            }
        }
    }

    /** Turned on its side, the screen still pages the made pictures at the chosen one. */
    @Test
    public void rotatingKeepsThePictures() throws Exception {
        com.bumptech.glide.Glide.tearDown();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MirrorDetailActivity.Navigator.start(1, from, Arrays.asList(
                new FusedImageBean(base + "/files/wp_blue.png", base + "/files/pre_blue.png"),
                new FusedImageBean(base + "/files/wp_green.png", base + "/files/pre_green.png")));
        try (ActivityController<MirrorDetailActivity> c = Robolectric.buildActivity(MirrorDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup()) {
            // A copy of the current configuration with only the orientation changed, so the other
            // fields stay as the activity had them.
            android.content.res.Configuration turned = new android.content.res.Configuration(c.get().getResources().getConfiguration());
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            // Robolectric recreates the activity for this change, so c.get() below returns the new
            // instance.
            c.configurationChange(turned);
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = c.get().findViewById(com.base.aicreater.R.id.mirrorDetailTvTitle);
            // "2/2" after the rotation means the restored page kept both the item count and the
            // chosen index 1.
            assertEquals("2/2", title.getText().toString());
            assertEquals(2, ((ViewPager2) c.get().findViewById(com.base.aicreater.R.id.mirrorDetailVp2)).getAdapter().getItemCount());
        }
    }
}
