package com.belbera.customizechanger.ui.activity.customize.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity;
import com.belbera.customizechanger.ui.activity.customize.result.impl.ResultActivityView;

import java.io.File;

import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryJobTest;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the picked picture opens in the frame editor; an unpaid save leads to the subscription page. */
@RunWith(RobolectricTestRunner.class)
public class FrameJobTest {

    @Test
    public void frameEditorOpensThePictureAndGatesTheSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameActivityView view = activity.activityView;
        assertNotNull(view.textPanel);

        view.mSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("production_function_window", next.getStringExtra("from_page"));
    }

    @Test
    public void savedFrameSetsTheWallpaperFromTheResultPage() throws Exception {
        Uri saved = Uri.fromFile(new File(EditBlurryJobTest.picture()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("uri", saved);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ResultActivityView view = activity.activityView;
        assertNotNull(view.src.getDrawable());

        view.mBottomView.rightIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.settingDesktop).performClick();
        for (int i = 0; i < 50 && shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(60, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }
}
