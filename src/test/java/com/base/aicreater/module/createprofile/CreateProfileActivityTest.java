/*
 * Robolectric tests of the face profile page, always opened from the mine tab's profile list
 * through TelbeLioManageActivityTest's openFromMineTab. A fake device album holds real pictures,
 * and the picker activity is built from the started intent. Its grid is really ticked and
 * confirmed, so the page uploads and checks the photo. make is the shared path from opening the
 * page to the profile being made and the page finishing. Results are checked on the server through
 * stored, and through the list page's adapter items compared by identity. signedInWithOnePicture
 * sets up the user, the read permission, Glide and the album in that order.
 */
package com.base.aicreater.module.createprofile;

import static com.base.aicreater.AiUser.idle;
import static com.base.aicreater.module.facerecordmanager.TelbeLioManageActivityTest.items;
import static com.base.aicreater.module.facerecordmanager.TelbeLioManageActivityTest.openFromMineTab;
import static com.base.aicreater.module.facerecordmanager.TelbeLioManageActivityTest.stored;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.AiUser;
import com.base.aicreater.R;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageActivity;
import com.base.telrevo.bean.AiCyteLin;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.media.picker.ui.AiMediaPickerLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The face profile page, opened by the profile list's add button: a photo of the album uploaded, the
 *  profile made on the server and listed, then redone from the profile's sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateProfileActivityTest {

    /** The page's "add" tile tapped and the album chosen in the picture source sheet. */
    static void chooseAlbum(CreateProfileActivity page) {
        // The page's outer list puts a hint first and the chosen-pictures row after it. Scrolling
        // to position 1 makes the inner list laid out so its view holders exist.
        RecyclerView outer = page.findViewById(R.id.recycler_view);
        outer.scrollToPosition(1); // the user scrolls past the hint to the chosen pictures
        idle(2);
        RecyclerView chosen = page.findViewById(R.id.recycler_view_success);
        // The add tile is the last item of the inner list. With nothing chosen the count is 1, so
        // position 0 is tapped; once a photo is chosen the add tile moves to position 1.
        chosen.findViewHolderForAdapterPosition(chosen.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.container).performClick();
        AiUser.chooseAlbum();
    }

    /** The album chosen and the album's newest photo ticked in the picker. */
    static void pickFromAlbum(CreateProfileActivity page, int albumSize) {
        chooseAlbum(page);
        Intent open = AiUser.started(page, AiMediaPickerLocalActivity.class);
        AiMediaPickerLocalActivity picker = Robolectric.buildActivity(AiMediaPickerLocalActivity.class, open).setup().get();
        RecyclerView grid = picker.pickerFragment.recyclerView;
        // Both the item count and a bound view holder for position 0 are needed, since the holder
        // is what gets clicked next.
        waitFor(() -> grid.getAdapter().getItemCount() == albumSize && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox).performClick();
        picker.findViewById(com.media.picker.R.id.confirm).performClick();
        assertTrue(picker.isFinishing()); // the picker closes on confirm, back to the page
    }

    /** The page opened with the caller's intent: a photo picked and uploaded, the profile made; the page closes. */
    public static void make(Intent open, int albumSize) throws Exception {
        try (ActivityController<CreateProfileActivity> c = Robolectric.buildActivity(CreateProfileActivity.class, open).setup()) {
            idle(5);
            assertFalse(c.get().findViewById(R.id.create_profile).isEnabled());
            pickFromAlbum(c.get(), albumSize);
            HomePages.until(() -> c.get().findViewById(R.id.create_profile).isEnabled()); // uploaded and looked at
            // the photo is uploaded, its one face found: it is shown beside the add tile and the profile can be made
            RecyclerView chosen = c.get().findViewById(R.id.recycler_view_success);
            // Two items means the uploaded photo at position 0 plus the add tile.
            assertEquals(2, chosen.getAdapter().getItemCount());
            assertTrue(c.get().findViewById(R.id.create_profile).isEnabled());
            c.get().findViewById(R.id.create_profile).performClick();
            HomePages.until(c.get()::isFinishing);
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void pickedPhotoShowsAsATileLikeTheAddTile() throws Exception {
        signedInWithOnePicture("fay@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            try (ActivityController<TelbeLioManageActivity> manage = openFromMineTab(main.get())) {
                com.belbera.customizechanger.MainLoop.tap(manage.get().findViewById(R.id.tvAddTelbeLio));
                Intent open = AiUser.started(manage.get(), CreateProfileActivity.class);
                try (ActivityController<CreateProfileActivity> c = Robolectric.buildActivity(CreateProfileActivity.class, open).setup()) {
                    idle(5);
                    pickFromAlbum(c.get(), 1);
                    HomePages.until(() -> c.get().findViewById(R.id.create_profile).isEnabled()); // uploaded
                    idle(2);
                    // The latest toast, if any, must not be the upload-failed text.
                    assertNotEquals(c.get().getString(R.string.string_upload_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no "upload failed" after a good upload
                    RecyclerView chosen = c.get().findViewById(R.id.recycler_view_success);
                    android.view.View photo = chosen.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
                    android.view.View add = chosen.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container);
                    assertEquals(add.getWidth() + "x" + add.getHeight(), photo.getWidth() + "x" + photo.getHeight());
                }
            }
        }
    }

    @Test
    public void photoFromTheAlbumBecomesAListedProfile() throws Exception {
        MWApplication app = signedInWithOnePicture("di@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            try (ActivityController<TelbeLioManageActivity> manage = openFromMineTab(main.get())) {
                manage.get().findViewById(R.id.tvAddTelbeLio).performClick();
                Intent open = AiUser.started(manage.get(), CreateProfileActivity.class);
                // The default of true makes a missing extra fail, so the add button must send
                // isNextGoMake as false.
                assertFalse(open.getBooleanExtra("isNextGoMake", true));
                // The list's items object is kept so that a reload, which replaces it, can be told
                // apart by identity.
                Object before = items(manage, R.id.recyclerView);
                make(open, 1);
                // stored(1) reads the one-person profiles; the only one is the profile just made.
                AiCyteLin made = stored(1).get(0);
                // the list page reloads on the page's message and shows the new profile
                HomePages.until(() -> items(manage, R.id.recyclerView) != before);
                RecyclerView profiles = manage.get().findViewById(R.id.recyclerView);
                assertEquals(1, profiles.getAdapter().getItemCount());

                // redo from the profile's sheet: the profile is made again from a new photo
                DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
                profiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMore).performClick();
                idle(3);
                ShadowDialog.getLatestDialog().findViewById(R.id.tvRemake).performClick();
                Intent redo = AiUser.started(manage.get(), CreateProfileActivity.class);
                // The redo intent names the profile to remake by its batch id.
                assertEquals(made.getProfileBatchId(), redo.getStringExtra("profileBatchId"));
                make(redo, 2);
                AiCyteLin remade = stored(1).get(0);
                assertEquals(1, stored(1).size());
                assertEquals(made.getId(), remade.getId());
                assertNotEquals(made.getMd5(), remade.getMd5());
                assertTrue(remade.isDefault());
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void albumAsksToReadThePhotosAndARefusalOpensNoPicker() throws Exception {
        AiUser.started();
        AiUser.signIn("gil@example.com"); // the app may not read the photos yet
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            try (ActivityController<TelbeLioManageActivity> manage = openFromMineTab(main.get())) {
                com.belbera.customizechanger.MainLoop.tap(manage.get().findViewById(R.id.tvAddTelbeLio));
                Intent open = AiUser.started(manage.get(), CreateProfileActivity.class);
                try (ActivityController<CreateProfileActivity> c = Robolectric.buildActivity(CreateProfileActivity.class, open).setup()) {
                    idle(5);
                    chooseAlbum(c.get());
                    ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
                    assertNotNull(asked); // the system asks first
                    assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.requestedPermissions);
                    // Robolectric records the permission prompt as a started activity with this
                    // action, and reading it removes it from the queue.
                    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(c.get()).getNextStartedActivity().getAction()); // its prompt
                    // The refusal is fed by calling the page's result callback directly with the
                    // request code the page used.
                    c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
                    idle(2);
                    // The prompt intent was already taken above, so any intent here would be one
                    // started after the refusal.
                    assertNull(shadowOf(c.get()).getNextStartedActivity()); // refused: no picker opens
                }
            }
        }
    }

    @Test
    public void turnedPhoneShowsThePageOnce() throws Exception {
        signedInWithOnePicture("hal@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            try (ActivityController<TelbeLioManageActivity> manage = openFromMineTab(main.get())) {
                com.belbera.customizechanger.MainLoop.tap(manage.get().findViewById(R.id.tvAddTelbeLio));
                Intent open = AiUser.started(manage.get(), CreateProfileActivity.class);
                try (ActivityController<CreateProfileActivity> c = Robolectric.buildActivity(CreateProfileActivity.class, open).setup()) {
                    idle(5);
                    // recreate runs the page through a configuration change as a turned phone
                    // would.
                    c.recreate(); // the phone turned
                    idle(5);
                    // A single child means the page's fragment is not added a second time after
                    // the recreate.
                    assertEquals(1, ((android.view.ViewGroup) c.get().findViewById(R.id.fragment_container)).getChildCount());
                }
            }
        }
    }

    /** A signed-in user whose album holds one 300x400 picture the app may read. */
    private static MWApplication signedInWithOnePicture(String email) throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn(email);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        com.bumptech.glide.Glide.tearDown();
        DeviceAlbum.setUp();
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
        return app;
    }
}
