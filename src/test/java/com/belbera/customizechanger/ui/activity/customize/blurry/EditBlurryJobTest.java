package com.belbera.customizechanger.ui.activity.customize.blurry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: the cropped picture opens in the blur editor; an unpaid save leads to the subscription page. */
@RunWith(RobolectricTestRunner.class)
public class EditBlurryJobTest {

    public static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void blurEditorShowsThePictureAndGatesTheSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBlurryActivity.class).putExtra("imagePath", picture());
        EditBlurryActivity activity = Robolectric.buildActivity(EditBlurryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditBlurryActivityView view = activity.activityView;
        for (int i = 0; i < 50 && view.blurBitmap == null; i++) { // Glide decodes off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.blurBitmap);
        assertEquals(60, view.blurBitmap.getWidth());

        view.mBottomView.centerIcon.performClick(); // mode 2: the blur radius
        assertEquals(2, view.mode);
        view.blurrySeekbar.setProgress(10);
        view.mBottomView.rightIcon.performClick(); // keep the blur
        assertEquals(1, view.mode);

        view.mBottomView.rightIcon.performClick(); // save: not paid, no reward ready
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !SubscribeActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("production_function_window", next.getStringExtra("from_page"));
    }
}
