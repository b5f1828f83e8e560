/*
 * Robolectric test of CircleCropActivity. It writes a 300x200 PNG to the cache directory and
 * passes its path in a MediaInfo under "extra_data". It waits until the crop view has loaded the
 * picture, then confirms. It checks that ProfileEdit's UserInfoEditActivity is started with a
 * "crop_path" file that decodes to a non-empty square bitmap, and that the "Avatar updated" toast
 * is shown.
 */
package com.belbera.customizechanger.ui.activity.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.ui.activity.userinfoedit.UserInfoEditActivity;
import com.media.picker.bean.MediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Job: a picked picture cropped to the square avatar frame and handed to the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class CircleCropActivityTest {

    @Test
    public void pictureCroppedForAvatar() throws Exception {
        // Consent is granted before the crop page opens.
        AppStart.consented();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is wider than it is tall (300x200), so a square result shows the crop
            // frame was applied.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaInfo media = new MediaInfo();
        media.path = picture.getAbsolutePath();
        // The MediaInfo goes into the Intent under "extra_data", with its path pointing at the
        // file written above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleCropActivity.class).putExtra("extra_data", media);
        try (ActivityController<CircleCropActivity> crop = Robolectric.buildActivity(CircleCropActivity.class, intent).setup()) {
            // The wait makes sure the picture is loaded into the crop view before the confirm acts
            // on it.
            HomePages.until(() -> crop.get().view.mCropView.getDrawable() != null);
            crop.get().view.mTitleState.performClick();
            // The confirm finishes the activity once the file is saved, so the wait is on
            // isFinishing.
            HomePages.until(() -> crop.get().isFinishing());
            Intent next = shadowOf(crop.get()).getNextStartedActivity();
            assertEquals(UserInfoEditActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Avatar updated", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("crop_path"));
            assertNotNull(saved);
            // Equal width and height from a 300x200 source show that the square frame was used.
            assertEquals(saved.getWidth(), saved.getHeight());
            assertTrue(saved.getWidth() > 0);
        }
    }
}
