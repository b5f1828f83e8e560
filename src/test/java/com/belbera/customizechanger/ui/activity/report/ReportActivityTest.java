/*
 * Robolectric tests of the screen for reporting a wallpaper, built from an intent that carries a
 * wallpaper object with an id and a creator id. They cover a report that is sent and closes the
 * screen, two inputs that are refused with a toast while the screen stays open, the screen opened
 * from a tapped push message that carries only the push's extras, and picking one photo from a
 * test album through the media picker. Consent is given before each test and user state is dropped
 * after it.
 */
package com.belbera.customizechanger.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.push.UmengPushMessageActivity;
import com.belbera.customizechanger.widget.MWToolbar;
import com.media.picker.ui.MediaPickerLocalActivity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job: reporting a wallpaper (ReportActivity, started as ReportActivity.start does, with the wallpaper). */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void drop() {
        AppStart.dropUserState();
    }

    /** The screen for wallpaper 1001 of the server's data. */
    public static Intent reportOf(long id) {
        // Only the id and the creator id are set; the creator is 501 whatever id is passed.
        WallpaperBean w = new WallpaperBean();
        w.setId(id);
        w.setCreatorId(501);
        // The bean travels as the wallpaper extra; putExtra accepts it only because WallpaperBean
        // is Parcelable or Serializable.
        return new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("wallpaper", w);
    }

    /** Types a description and a contact and sends; the server takes the report and the screen closes. */
    public static void send(ReportActivity a, String describe, String contact) {
        ((EditText) a.findViewById(R.id.tv_describe)).setText(describe);
        ((EditText) a.findViewById(R.id.tv_contact)).setText(contact);
        // send only clicks and does not wait, so callers idle or wait before checking the outcome.
        a.findViewById(R.id.bt_upload).performClick();
    }

    @Test
    public void reportIsSent() throws Exception {
        try (ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, reportOf(1001)).setup()) {
            send(c.get(), "Copies my photo", "ann@example.com");
            // The wait ends when the screen finishes; only then is the toast read.
            HomePages.until(() -> c.get().isFinishing());
            assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void reportWithoutDescriptionIsNotSent() throws Exception {
        try (ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, reportOf(1001)).setup()) {
            // An empty description is refused first; the same open screen is then reused for the
            // contact check.
            send(c.get(), "", "ann@example.com");
            HomePages.idle();
            assertEquals("Please describe the problem", ShadowToast.getTextOfLatestToast());
            assertFalse(c.get().isFinishing());
            // The description is now filled, so the refusal that follows comes from the contact
            // value alone.
            send(c.get(), "Copies my photo", "01234");
            HomePages.idle();
            assertEquals("Please enter a valid phone number or e-mail", ShadowToast.getTextOfLatestToast());
            assertFalse(c.get().isFinishing());
        }
    }

    /** A tapped push that names the report screen opens it with the push's extras only (no wallpaper). */
    @Test
    public void reportOpenedFromAPushShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The push body is JSON whose after_open and activity fields name the screen to open; the
        // wallpaper id appears only in extra, not as a wallpaper object.
        String body = "{\"msg_id\":\"m1\",\"body\":{\"title\":\"Report\",\"after_open\":\"go_activity\",\"activity\":\""
                + ReportActivity.class.getName() + "\"},\"extra\":{\"wallpaper_id\":\"7\"}}";
        Activity push = Robolectric.buildActivity(UmengPushMessageActivity.class,
                new Intent(app, UmengPushMessageActivity.class).putExtra("body", body)).setup().get();
        // The push screen starts the report screen; the test builds it from that intent and
        // expects the toolbar to carry the push's title.
        Intent opened = shadowOf(push).getNextStartedActivity();
        try (ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, opened).setup()) {
            MWToolbar toolbar = c.get().findViewById(R.id.toolbar);
            assertEquals("Report", toolbar.titleView.getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPictureAddedClosesThePicker() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        Application app = RuntimeEnvironment.getApplication();
        DeviceAlbum.setUp();
        // Both read permissions are granted, so the picker can list the album whichever of them
        // the running API level checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // One 300 by 600 picture is added in a Camera folder under the app's external files dir;
        // the grid below waits for exactly that one item.
        File photo = DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 600);
        try (ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, reportOf(1001)).setup()) {
            // Tapping the root view is what starts the picker; its intent is read back and built
            // by hand.
            MainLoop.tap(c.get().findViewById(R.id.root));
            Intent open = shadowOf(c.get()).getNextStartedActivity();
            MediaPickerLocalActivity picker = Robolectric.buildActivity(MediaPickerLocalActivity.class, open).setup().get();
            RecyclerView grid = picker.pickerFragment.recyclerView;
            // Both conditions are needed: the count can reach 1 before position 0 has a bound view
            // holder, and the checkbox tap needs that holder.
            MainLoop.waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
            MainLoop.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox));
            MainLoop.tap(picker.findViewById(com.media.picker.R.id.confirm));
            // After confirm, the report presenter holds exactly one image, the added photo's
            // absolute path.
            assertEquals(List.of(photo.getAbsolutePath()), c.get().view.presenter.getImages());
            assertTrue(picker.isFinishing());
        }
    }
}
