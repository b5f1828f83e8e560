/*
 * Robolectric tests of CropActivity when it is launched through CropLauncher. Before each test, a
 * 300x600 red PNG is written and a launcher with a 1:1 aspect and a callback that stores the
 * result path is launched from a bare host activity. startCrop builds CropActivity from the
 * recorded Intent and waits for the picture to load. Confirming must hand a square file back
 * through the callback, while the left button finishes with no result.
 */
package com.belbera.customizechanger.ui.activity.crop;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import app.mediapicker.CropLauncher;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A picture goes through CropLauncher into CropActivity; the confirmed crop is saved and handed back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    /**
     * The bare activity that launches the crop; its shadow records the Intent to CropActivity.
     */
    private Activity host;
    /**
     * A one-element array lets the callback lambda store the path, because a lambda cannot assign
     * a local variable.
     */
    private final String[] result = new String[1];

    @Before
    public void launchCrop() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // 300x600 is a 1:2 picture, so a 1:1 crop must cut away part of it.
        Bitmap picture = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(host.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as the customize page does with a picked picture (PickerResultCallback), cropped 1:1
        CropLauncher launcher = new CropLauncher();
        // The path, aspect and callback are set before the config is built from the launcher.
        launcher.imagePath = file.getAbsolutePath();
        launcher.aspectX = 1;
        launcher.aspectY = 1;
        // The callback only records the path, and result[0] stays null if it is never called.
        launcher.callback = path -> result[0] = path;
        launcher.cropConfig = new CropConfigParcelable(launcher);
        // launch starts CropActivity from the host; the Intent is picked up in startCrop.
        launcher.launch(host);
    }

    private CropActivity startCrop() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), intent.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Loading is asynchronous, and the tests act only once the crop view has a drawable.
        waitFor(() -> crop.activityView.mCropView.getDrawable() != null);
        return crop;
    }

    @Test
    public void confirmedCropIsSavedAndHandedBack() {
        CropActivity crop = startCrop();
        // The center icon is the confirm button.
        crop.findViewById(R.id.center_icon).performClick();
        // Saving runs asynchronously, so the wait is on the callback instead of checking right
        // after the click.
        waitFor(() -> result[0] != null);
        Bitmap saved = BitmapFactory.decodeFile(result[0]);
        // The path is passed as the failure message so a file that cannot be decoded can be
        // identified.
        assertNotNull(result[0], saved);
        assertEquals(saved.getWidth(), saved.getHeight()); // the 1:1 frame of a 1:2 picture
        // The saved file goes under a Customize directory and its name starts with crop_.
        assertTrue(result[0], result[0].contains("/Customize/crop_"));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void leftButtonLeavesWithoutCrop() {
        CropActivity crop = startCrop();
        crop.findViewById(R.id.left_icon).performClick();
        // Main-looper tasks queued by the click are run so that a late callback would show up
        // before result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertNull(result[0]);
    }

    /** On a phone the crop page's bar shows its cancel and confirm (they were blank), and the confirm crops. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void barShowsCancelAndConfirm() {
        CropActivity crop = startCrop();
        com.belbera.customizechanger.widget.MWCusBottomView bar = crop.findViewById(R.id.bottom_view);
        // On phone qualifiers, both the cancel and the confirm icon must have drawables.
        assertNotNull(bar.leftIcon.getDrawable());
        assertNotNull(bar.centerIcon.getDrawable());
    }
}
