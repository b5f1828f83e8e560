/*
 * Robolectric tests of the profile edit screen and the editors it opens, with a user signed in
 * before each test and the user state dropped after it. Each test drives one row: the nickname and
 * introduction editors, gender on a sheet, the avatar through the album picker and circle crop,
 * and the birthday on a wheel picker. Results are checked in two places, the screen's own rows and
 * UserInfoStore. Several tests open a second UserInfoEditActivity to confirm a row is read back
 * from the store. The helper openEditor is shared by the nickname tests and expects a profile
 * showing the signed-in nickname.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.funs.MyFunsActivityTest;
import com.belbera.customizechanger.ui.activity.crop.CircleCropActivity;
import com.belbera.customizechanger.ui.activity.perfect.PerfectUserInfoActivity;
import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;
import com.media.picker.ui.MediaPickerLocalActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import user.UserInfoStore;

/** Jobs: the nickname changed from the profile edit screen, and an empty nickname, which the server refuses; the gender picked on its sheet;
 *  the birthday picked on its wheel picker. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {

    @Before
    public void signedIn() throws Exception {
        // Signs in through the helper of MyFunsActivityTest; every test here expects that nickname
        // as the starting value.
        AppStart.consented();
        MyFunsActivityTest.signIn("g1", "Gus");
    }

    @After
    public void signOut() {
        // Clearing the user state keeps one test's saved nickname, gender or birthday from
        // reaching the next test.
        AppStart.dropUserState();
    }

    /** Opens the profile screen, taps the nickname row and opens the editor it starts. */
    static ActivityController<EditNickNameActivity> openEditor(ActivityController<UserInfoEditActivity> profile) {
        // The row must show the signed-in nickname before it is tapped, so a stale store is caught
        // here.
        assertEquals("Gus", profile.get().view.mTvNickName.getText().toString());
        profile.get().view.mTvNickName.performClick();
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(EditNickNameActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from the intent the row started; the caller closes it together with
        // the profile.
        return Robolectric.buildActivity(EditNickNameActivity.class, next).setup();
    }

    @Test
    public void nicknameChanged() throws Exception {
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup();
             ActivityController<EditNickNameActivity> editor = openEditor(profile)) {
            assertEquals("A nickname has 2 to 12 characters.\nA nickname can be changed a limited number of times.", editor.get().view.mNickNameInfo.getText().toString());
            editor.get().view.mEditNickName.setText("Gustav");
            // The counter shows the typed length over the limit: six characters of twelve.
            assertEquals("6/12", editor.get().view.mNickNameCount.getText().toString());
            editor.get().view.mTitleState.performClick();
            HomePages.until(() -> editor.get().isFinishing());
            // The editor finishes with result code 16387, and the profile is then handed that same
            // code so it refreshes its row.
            assertEquals(16387, shadowOf(editor.get()).getResultCode());
            assertEquals("Saved", ShadowToast.getTextOfLatestToast());
            // Both the saved toast and the store hold the new nickname before the profile is told.
            assertEquals("Gustav", UserInfoStore.INSTANCE.getNickName());
            shadowOf(profile.get()).receiveResult(new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class), 16387, null);
            assertEquals("Gustav", profile.get().view.mTvNickName.getText().toString());
        }
    }

    @Test
    public void introductionWritten() throws Exception {
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            profile.get().view.mTvUserDesc.performClick();
            Intent next = shadowOf(profile.get()).getNextStartedActivity();
            try (ActivityController<EditDescActivity> editor = Robolectric.buildActivity(EditDescActivity.class, next).setup()) {
                // The introduction editor uses the same view field names as the nickname editor,
                // with its own rule text.
                assertEquals("An introduction has 2 to 52 characters.\nAn introduction can be changed a limited number of times.", editor.get().view.mNickNameInfo.getText().toString());
                editor.get().view.mEditNickName.setText("Hi there");
                // An eight-character text enables the save button.
                assertTrue(editor.get().view.mTitleState.isEnabled());
                editor.get().view.mTitleState.performClick();
                HomePages.until(() -> editor.get().isFinishing());
                // Once the editor finishes, the store holds the new introduction.
                assertEquals("Hi there", UserInfoStore.INSTANCE.getDesc());
            }
        }
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup();
             ActivityController<EditNickNameActivity> editor = openEditor(profile)) {
            // Empty text is sent on save, and the server's refusal shows the nickname rule as a
            // toast.
            editor.get().view.mEditNickName.setText("");
            editor.get().view.mTitleState.performClick();
            String rule = RuntimeEnvironment.getApplication().getString(R.string.nick_name_rule);
            // The toast comes after the server answers, so the loop waits for that text.
            HomePages.until(() -> rule.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(rule, ShadowToast.getTextOfLatestToast());
            assertFalse(editor.get().isFinishing());
            // After the refusal, the editor stays open and the store keeps the old nickname.
            assertEquals("Gus", UserInfoStore.INSTANCE.getNickName());
        }
    }

    @Test
    public void genderPicked() throws Exception {
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            // No gender is saved yet, so the row is empty.
            assertEquals("", profile.get().view.mTvGender.getText().toString());
            profile.get().view.mTvGenderArea.performClick();
            GenderSelectDialog sheet = (GenderSelectDialog) ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            // The sheet shown is the same object the view keeps as genderDialog.
            assertSame(sheet, profile.get().view.genderDialog);
            // Confirm stays disabled until a gender is chosen.
            assertFalse(sheet.mConfirmView.isEnabled());
            sheet.mMaleView.performClick();
            assertTrue(sheet.mConfirmView.isEnabled());
            sheet.mConfirmView.performClick();
            assertFalse(sheet.isShowing());
            // Male is stored as 1 and shown as Male, and the sheet closes on confirm.
            assertEquals(1, UserInfoStore.INSTANCE.getGender());
            assertEquals("Male", profile.get().view.mTvGender.getText().toString());
        }
        // Back on the screen later, the row reads the saved gender again.
        try (ActivityController<UserInfoEditActivity> again = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            // A new screen reads the saved gender from the store.
            assertEquals("Male", again.get().view.mTvGender.getText().toString());
        }
    }

    /** The avatar tapped, a 300x600 album picture picked: it is cropped square before it becomes the avatar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedIsCroppedSquare() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        Application app = RuntimeEnvironment.getApplication();
        DeviceAlbum.setUp();
        // Both image permissions are granted so the picker can read the album on older and newer
        // API levels.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The picture is taller than wide, so a square result shows that the crop took effect.
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 600);
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            MainLoop.tap(profile.get().view.mAvaImageView);
            Intent open = shadowOf(profile.get()).getNextStartedActivity();
            assertNull("one tap opens one picker", shadowOf(profile.get()).getNextStartedActivity());
            MediaPickerLocalActivity picker = Robolectric.buildActivity(MediaPickerLocalActivity.class, open).setup().get();
            RecyclerView grid = picker.pickerFragment.recyclerView;
            MainLoop.waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
            MainLoop.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox));
            MainLoop.tap(picker.findViewById(com.media.picker.R.id.confirm));
            // Confirming the picked picture makes the profile start the circle crop; crop is
            // null-checked so a missing start fails the assertion instead of throwing.
            Intent crop = shadowOf(profile.get()).getNextStartedActivity();
            assertEquals(CircleCropActivity.class.getName(), crop == null ? null : crop.getComponent().getClassName());
            CircleCropActivity cropper = Robolectric.buildActivity(CircleCropActivity.class, crop).setup().get();
            // Save is tapped only after the crop view has loaded the picture.
            MainLoop.waitFor(() -> cropper.view.mCropView.getDrawable() != null);
            MainLoop.tap(cropper.view.mTitleState);
            MainLoop.waitFor(cropper::isFinishing);
            // the profile editor is brought back (singleTask) with the cropped file
            Intent back = shadowOf(cropper).getNextStartedActivity();
            assertEquals(UserInfoEditActivity.class.getName(), back.getComponent().getClassName());
            // The profile is declared singleTask, so delivering the intent to the existing
            // controller with newIntent matches how it returns.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
            profile.newIntent(back);
            // The stored avatar URL is a file path, decoded here to check that the cropped
            // bitmap's sides are equal.
            Bitmap avatar = BitmapFactory.decodeFile(UserInfoStore.INSTANCE.getAvatarUrl());
            assertEquals(avatar.getWidth(), avatar.getHeight());
        }
    }

    /** The profile completion saves female and its default birthday; the edit screen shows both, and its birthday row
     *  opens the wheel picker on that day: one year on, confirmed, the row and the stored profile hold the new day. */
    @Test
    public void birthdayPicked() throws Exception {
        Intent perfect = new Intent(RuntimeEnvironment.getApplication(), PerfectUserInfoActivity.class).putExtra("extra_name", true);
        String saved;
        try (ActivityController<PerfectUserInfoActivity> c = Robolectric.buildActivity(PerfectUserInfoActivity.class, perfect).setup()) {
            View root = c.get().getWindow().getDecorView();
            // Female is chosen, and the birthday picker is confirmed with its default day.
            MainLoop.tap(root, R.id.rb_female);
            MainLoop.tap(root, R.id.tv_sel_birthday);
            MainLoop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_action));
            // The default day as the screen writes it is kept as the expected text below.
            saved = ((TextView) root.findViewById(R.id.tv_sel_birthday)).getText().toString();
            // The wait ends when tvFinish is laid out and shown, after which the profile is
            // expected to be stored.
            MainLoop.tap(root, R.id.tv_next_finish);
            MainLoop.waitFor(() -> root.findViewById(R.id.tvFinish) != null && root.findViewById(R.id.tvFinish).isShown());
        }
        // The expected text after the year wheel moves on one: the first four characters are the
        // year, so 2000 becomes 2001 and the rest is kept.
        String nextYear = (Integer.parseInt(saved.substring(0, 4)) + 1) + saved.substring(4);
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            View root = profile.get().getWindow().getDecorView();
            assertEquals("Female", profile.get().view.mTvGender.getText().toString());
            assertEquals(saved, profile.get().view.mTvBirthday.getText().toString());
            MainLoop.tap(root, R.id.fl_birthday);
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            // The first child of ccd_toolbar is the view that holds the wheels; touches are sent
            // to it directly.
            View year = ((ViewGroup) picker.findViewById(R.id.ccd_toolbar)).getChildAt(0);
            // h is 40 dp in pixels, taken as one wheel row.
            float h = 40 * year.getResources().getDisplayMetrics().density;
            // x 10 lies in the leftmost column, the year; dragging from 3h up to 2h moves the
            // wheel one row, which the test expects to be the next year.
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3 * h, 0));
            year.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 2 * h, 0));
            year.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 2 * h, 0));
            MainLoop.tap(picker.findViewById(R.id.dialog_action));
            // Confirm closes the picker and writes the new day into the row.
            assertFalse(picker.isShowing());
            assertEquals(nextYear, profile.get().view.mTvBirthday.getText().toString());
        }
        try (ActivityController<UserInfoEditActivity> again = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            // A fresh screen shows the new day, so the day was stored and not only shown.
            assertEquals(nextYear, again.get().view.mTvBirthday.getText().toString());
        }
    }

    /** A birthday on January 31st, the month wheel turned one on to February: the picker gives February's last day. */
    @Test
    public void birthdayMonthTurnedToAShorterMonth() throws Exception {
        // The year is not a leap year, so February ends on the 28th.
        UserInfoStore.INSTANCE.saveBirthday("2001-01-31");
        try (ActivityController<UserInfoEditActivity> profile = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            MainLoop.tap(profile.get().getWindow().getDecorView(), R.id.fl_birthday);
            Dialog picker = ShadowDialog.getLatestDialog();
            View wheels = ((ViewGroup) picker.findViewById(R.id.ccd_toolbar)).getChildAt(0);
            float h = 40 * wheels.getResources().getDisplayMetrics().density;
            // With shares of 1.2 : 1 : 1, the month column spans 37.5% to 68.75% of the width, so
            // the middle falls inside it.
            float x = wheels.getWidth() / 2f; // the month column: year, month and day stand 1.2 : 1 : 1
            wheels.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 3 * h, 0));
            wheels.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 2 * h, 0));
            wheels.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 2 * h, 0));
            MainLoop.tap(picker.findViewById(R.id.dialog_action));
            // Day 31 does not exist in February, so the picker is expected to bring it down to the
            // month's last day.
            assertEquals("2001-02-28", profile.get().view.mTvBirthday.getText().toString());
        }
    }
}
