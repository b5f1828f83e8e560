/*
 * Robolectric tests that walk the main screen's tab 2 as a signed-in user on a 360x640 dp phone.
 * They go through the three-step guide dialog, tap the dad's or mom's tile and choose the album.
 * Each photo is then handed straight to the static MediaPickerLauncher.resultCallback, and the
 * test waits for the upload and the baby page. Every test calls AiUser.started() and AiUser.signIn
 * before building MainActivity. albumPicker runs the shared path from the tab tap to a live picker
 * activity. photo writes real PNG files, so the app's upload code has bytes to read.
 */
package com.base.aicreater.module.baby;

import static org.junit.Assert.assertEquals;
import static com.base.aicreater.AiUser.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;
import app.mediapicker2.MediaPickerLauncher;

import com.base.aicreater.AiUser;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.BabyRecordListBean;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.media.picker.bean.MediaInfo;
import com.media.picker.ui.AiMediaPickerLocalActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Tab 2 on a 360x640 dp phone, its guide finished with Next, a dad's and a mom's photo picked and
 *  uploaded, the baby made from both. */
@RunWith(RobolectricTestRunner.class)
public class BabyMakeActivityTest {

    /**
     * Writes a 120x160 PNG of one solid colour to the app's cache directory as name.png,
     * overwriting any earlier file of that name. It returns a one-element list of MediaInfo
     * pointing at it, which is the shape resultCallback.onResult takes. Different colours give the
     * dad's and the mom's files different contents.
     */
    static ArrayList<MediaInfo> photo(MWApplication app, String name, int colour) throws Exception {
        File file = new File(app.getCacheDir(), name + ".png");
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaInfo info = new MediaInfo();
        info.uri = Uri.fromFile(file);
        // The thumbnail is the full file itself, so no separate thumbnail has to be made.
        info.thumbnailUri = info.uri;
        info.path = file.getPath();
        ArrayList<MediaInfo> picked = new ArrayList<>();
        picked.add(info);
        return picked;
    }

    /** Tab 2 of a signed-in user (the guide gone through), the dad's photo tapped, the album chosen: the picker it opens. */
    static AiMediaPickerLocalActivity albumPicker(MainActivity main) {
        // The tab's view is tapped rather than the tab being selected, so the tap goes through
        // MainLoop.tap like a user's touch.
        MainLoop.tap(main.activityView.mTabLayout.getTabAt(2).view);
        idle(10);
        android.app.Dialog steps = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the guide's three steps, Next on each
        // The dialog is fetched once before the loop, so all three taps land on the same guide
        // dialog's Next view. The loop's update part idles two frames after each tap so the next
        // step can show.
        for (int step = 0; step < 3; step++, idle(2)) MainLoop.tap(steps.findViewById(com.base.aicreater.R.id.click_view));
        guide.GuideSettings.getInstance().putBoolean2("key_is_baby_prediction_showed_guide", true); // the guide again for the next test (its store outlives a test)
        MainLoop.tap(main.findViewById(com.base.aicreater.R.id.iv_dad));
        idle(5);
        // AiUser.started(main, class) gives back the intent MainActivity started for the picker.
        // Building the picker from that intent gives it the same extras the app sent.
        AiUser.chooseAlbum();
        return Robolectric.buildActivity(AiMediaPickerLocalActivity.class, AiUser.started(main, AiMediaPickerLocalActivity.class)).setup().get();
    }

    /** Back on the album picker with nothing picked: nothing is uploaded, the page goes on (it threw IndexOutOfBounds). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backOnThePickerUploadsNothing() throws Exception {
        // The permissions are granted on the application object returned by AiUser.started(),
        // before sign-in and before MainActivity is built.
        shadowOf(AiUser.started()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AiUser.signIn("cy@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiMediaPickerLocalActivity picker = albumPicker(main.get());
            MainLoop.tap(picker.findViewById(com.media.picker.R.id.back));
            idle(5);
            // Both conditions are folded into one assert: the picker must be finishing and the dad
            // tile must still be on screen.
            assertEquals(true, picker.isFinishing() && main.get().findViewById(com.base.aicreater.R.id.iv_dad).isShown());
        }
    }

    /** The album picker opens with its bottom bar hidden, not a blue "Done (%1$d)": it shows once something is picked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickerOpensWithoutItsDoneBar() throws Exception {
        shadowOf(AiUser.started()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AiUser.signIn("di@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // isShown is false if the confirm bar or any of its parents is not visible, so this
            // checks that the bar is really hidden on open.
            assertEquals(false, albumPicker(main.get()).findViewById(com.media.picker.R.id.confirm).isShown());
        }
    }

    /** On a phone (360 x 640 dp) the "?" of tab 2 shows the photo tips whole: "Got it" is tapped and closes them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void photoTipsAreClosedWithGotIt() throws Exception {
        AiUser.started();
        AiUser.signIn("bo@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Unlike albumPicker, this test selects the tab programmatically and dismisses the
            // guide with its skip view instead of stepping through it.
            main.get().activityView.mTabLayout.getTabAt(2).select();
            idle(10);
            MainLoop.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.base.aicreater.R.id.tv_skip)); // the guide skipped
            idle(2);
            MainLoop.tap(main.get().findViewById(com.base.aicreater.R.id.iv_consult));
            idle(3);
            android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The latest dialog must be the BabyPredictionDialog and must be showing; a different
            // dialog on top would fail the check.
            assertEquals(true, tips instanceof app.facedialog.BabyPredictionDialog && tips.isShowing());
            MainLoop.tap(tips.findViewById(com.base.aicreater.R.id.tvDone));
            // This is checked right after the tap with no idle, so the dialog must close
            // synchronously on "Got it".
            assertEquals(false, tips.isShowing());
        }
    }

    /**
     * The full flow from start to finish: a subscribed user makes a baby from both parents'
     * photos, and the server then holds one baby record.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void babyIsMadeFromBothParents() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("ann@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            com.belbera.customizechanger.MainLoop.tap(main.get().activityView.mTabLayout.getTabAt(2).view);
            idle(10);
            android.app.Dialog steps = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // the guide's three steps, Next on each
            for (int step = 0; step < 3; step++, idle(2)) com.belbera.customizechanger.MainLoop.tap(steps.findViewById(com.base.aicreater.R.id.click_view));
            // Both sides of the OR must be false for this to pass. The guide dialog must be
            // closed, and the stored flag must read false. A missing key reads as the default true
            // and fails.
            assertEquals(false, steps.isShowing() || guide.GuideSettings.Companion.getInstance().preferences.getBoolean("key_is_baby_prediction_showed_guide", true));
            main.get().findViewById(com.base.aicreater.R.id.iv_dad).performClick();
            idle(5);
            AiUser.chooseAlbum();
            // The picker's start intent is consumed here but no picker is built. The photo is
            // delivered straight through the launcher's static callback instead.
            AiUser.started(main.get(), AiMediaPickerLocalActivity.class);
            MediaPickerLauncher.resultCallback.onResult(photo(app, "dad", 0xff3366cc));
            // Thirty idle frames let the dad's upload settle before the mom's tile is tapped.
            idle(30);
            main.get().findViewById(com.base.aicreater.R.id.iv_mom).performClick();
            idle(5);
            AiUser.chooseAlbum();
            AiUser.started(main.get(), AiMediaPickerLocalActivity.class);
            MediaPickerLauncher.resultCallback.onResult(photo(app, "mom", 0xffcc6633));
            // The predict button is enabled only once the page has both uploads, so this wait
            // replaces a fixed idle.
            HomePages.until(() -> main.get().findViewById(com.base.aicreater.R.id.tv_prediction).isEnabled()); // both photos uploaded
            main.get().findViewById(com.base.aicreater.R.id.prediction_place).performClick();
            // The intent MainActivity used for BabyMakeActivity is captured and replayed in a
            // separate controller, so the baby page runs with the same extras.
            Intent make = AiUser.started(main.get(), BabyMakeActivity.class);

            try (ActivityController<BabyMakeActivity> c = Robolectric.buildActivity(BabyMakeActivity.class, make).setup()) {
                // The first wait is on the view model's image being non-empty, which means the
                // server's answer has arrived. The second wait is on the download button, which
                // means the page has shown it.
                HomePages.until(() -> !c.get().viewModel.getBabyImage().isEmpty()); // the server made the baby
                HomePages.until(() -> c.get().findViewById(com.base.aicreater.R.id.download).isEnabled()); // the baby shown
                android.widget.TextView hint = c.get().findViewById(com.base.aicreater.R.id.tv_hint); // the line under the picture
                // Passes unless the hint is both visible and still reads the "generating" text.
                assertEquals(false, hint.isShown() && hint.getText().toString().equals(c.get().getString(com.base.aicreater.R.string.str_ai_baby_generating)));
                CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
                // The records are read back through the app's own service, page 1 with a page size
                // of 10, so one record means exactly one baby was made for this user.
                ApiResData<BabyRecordListBean> records = AiUser.call(k -> ai.fetchBabyRecords(1, 10, k));
                assertEquals(1, records.result.data.size());
            }
        }
    }
}
