package com.belbera.customizechanger.ui.activity.customize.blurry;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;

import ads2.AdManager;

import app.ads.loader.InterstitialAdLoader;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;

import common.UriUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cropped picture opens in the blur editor; an unpaid save leads to the subscription page, a subscriber's
 *  save keeps the blurred picture in the album and sets it as the wallpaper. */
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

    /** The customize interstitial frees the next save once the user closes it, not while it is on screen. */
    @Test
    public void closingTheInterstitialFreesTheSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBlurryActivity.class).putExtra("imagePath", picture());
        EditBlurryActivity activity = Robolectric.buildActivity(EditBlurryActivity.class, intent).setup().get();
        InterstitialAdLoader ad = (InterstitialAdLoader) AdManager.getInstance().interstitial;
        ad.onAdDisplayed(null); // the SDK: the ad is on screen
        assertFalse(activity.activityView.completed);
        ad.onAdHidden(null); // the SDK: the user closed it
        assertTrue(activity.activityView.completed);
    }

    @After
    public void unsubscribe() {
        AppStart.dropUserState();
    }

    /** Robolectric runs no RenderScript (its calls do nothing): the blur library then takes its own fallback, as on a
     *  phone whose RenderScript fails. */
    @Implements(android.renderscript.RenderScript.class)
    public static class NoRenderScript {
        @Implementation
        protected static android.renderscript.RenderScript create(android.content.Context context) {
            throw new android.renderscript.RSRuntimeException("no RenderScript here");
        }
    }

    /** On a 360x640 dp phone the editor opens with the picture blurred at the seek bar's start, and a finger on the
     *  bar's save (under the picture's card) keeps that picture in the album. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = NoRenderScript.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void editorShowsTheBlurredPictureAndTheBarSavesIt() throws Exception {
        MWApplication app = AppStart.consented();
        DeviceAlbum.setUp();
        Intent intent = new Intent(app, EditBlurryActivity.class).putExtra("imagePath", picture());
        EditBlurryActivity activity = Robolectric.buildActivity(EditBlurryActivity.class, intent).setup().visible().get();
        AiUser.subscribed(activity);
        EditBlurryActivityView view = activity.activityView;
        waitFor(() -> view.mImageView.getDrawable() != null);
        android.view.View screen = activity.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // the picture, not the black page

        int[] at = new int[2]; // a finger on the save icon, where the screen shows it
        view.mBottomView.rightIcon.getLocationInWindow(at);
        float x = at[0] + view.mBottomView.rightIcon.getWidth() / 2f, y = at[1] + view.mBottomView.rightIcon.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, view.mode);
        Bitmap saved = BitmapFactory.decodeFile(UriUtil.getPath(app, view.resultUri));
        assertEquals(60, saved.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = NoRenderScript.class)
    public void subscriberSavesAndSetsTheBlurredPicture() throws Exception {
        MWApplication app = AppStart.consented();
        DeviceAlbum.setUp();
        shadowOf(app).grantPermissions(WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
        int[] halves = new int[60 * 100]; // a blue and a white half: a blur mixes them
        for (int i = 0; i < halves.length; i++) halves[i] = i % 60 < 30 ? Color.BLUE : Color.WHITE;
        Bitmap input = Bitmap.createBitmap(halves, 60, 100, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            input.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, EditBlurryActivity.class).putExtra("imagePath", file.getPath());
        EditBlurryActivity activity = Robolectric.buildActivity(EditBlurryActivity.class, intent).setup().visible().get();
        AiUser.subscribed(activity);
        EditBlurryActivityView view = activity.activityView;
        waitFor(() -> view.blurBitmap != null);
        waitFor(() -> view.mImageView.getDrawable() != null); // the first blur, at the seek bar's start
        Drawable first = view.mImageView.getDrawable();

        view.mBottomView.centerIcon.performClick(); // mode 2: the user drags the blur radius to the end and lets go
        shadowOf(Looper.getMainLooper()).idle();
        int w = view.blurrySeekbar.getWidth(), y = view.blurrySeekbar.getHeight() / 2;
        view.blurrySeekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2f, y, 0));
        view.blurrySeekbar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w, y, 0));
        view.blurrySeekbar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w, y, 0));
        assertEquals(25, view.blurrySeekbar.getProgress());
        waitFor(() -> view.mImageView.getDrawable() != first); // blurred again on release
        view.mBottomView.rightIcon.performClick(); // keep the blur
        view.mBottomView.rightIcon.performClick(); // save: paid, so straight to the finish page
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, view.mode);
        Bitmap saved = BitmapFactory.decodeFile(UriUtil.getPath(app, view.resultUri));
        assertEquals(60, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(25, 50)) > 40); // white has spread into the blue half

        view.mBottomView.centerIcon.performClick(); // set as wallpaper: the choice of screens, then the home screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingWallpaperDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.settingDesktop).performClick();
        WallpaperManager wm = WallpaperManager.getInstance(app);
        waitFor(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap set = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(Color.red(set.getPixel(set.getWidth() * 25 / 60, set.getHeight() / 2)) > 40);
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) { // told 350 ms after the task ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
    }
}
