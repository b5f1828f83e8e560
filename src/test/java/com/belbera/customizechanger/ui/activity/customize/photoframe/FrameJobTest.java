package com.belbera.customizechanger.ui.activity.customize.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.frame.FrameAdapter;

import com.android.billingclient.api.PlayConsole;
import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the picked picture opens in the frame editor; an unpaid save leads to the subscription page, a subscriber's
 *  save composes the picture in its frame and opens the result page. */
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subscriberPicksAFrameAndSavesTheComposedPicture() throws Exception {
        AiUser.started();
        DeviceAlbum.setUp(); // the phone's picture store, where the editor saves
        try {
            savesTheFrame();
        } finally {
            AppStart.dropUserState();
            PlayConsole.reset();
        }
    }

    private static void savesTheFrame() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        AiUser.subscribed(activity);
        FrameActivityView view = activity.activityView;
        for (int i = 0; i < 50 && view.mIvSrc.getDrawable() == null; i++) { // Glide decodes off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row(view.mBottomMenu, 2).itemView.performClick(); // the menu's frame entry
        ((FrameAdapter.FrameViewHolder) row(view.framePanel.frameList, 1)).imageView.performClick(); // the first frame
        shadowOf(Looper.getMainLooper()).idle();
        view.mBottomView.centerIcon.performClick(); // apply
        shadowOf(Looper.getMainLooper()).idle();

        view.mSave.performClick();
        Intent next = AiUser.started(activity, ResultActivity.class);
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(next.getParcelableExtra("uri")));
        int x = 0, y = 0; // the frame's place in the composed picture
        for (View v = view.framePanel.photoFrameImage; v != view.content; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        int margin = view.mIvSrc.getLeft(); // the picture sits inside the frame by this much
        assertEquals(Color.BLUE, saved.getPixel(x + margin + view.mIvSrc.getWidth() / 2, y + margin + view.mIvSrc.getHeight() / 2)); // the picture
        assertEquals(0xFFE5BB5B, saved.getPixel(x + margin / 2, y + view.mIvSrc.getHeight() / 2)); // the frame (ic_fillter_none) around it
    }

    /** The list's row at position, the list laid out as the bottom sheet shows it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }
}
