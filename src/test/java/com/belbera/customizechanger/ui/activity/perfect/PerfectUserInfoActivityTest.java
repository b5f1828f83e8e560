/*
 * Walks a user through profile completion: with "extra_name" set, PerfectUserInfoActivity first
 * shows the base step, for gender and a birthday picked on a wheel dialog, and then moves to the
 * preference step once the base info is saved on the server. The tests also check that
 * PerfectUserInfoActivity.start puts a stored new-user mark into the intent and clears it, and
 * that without the extra the activity goes straight to the preference step. Each test signs in
 * through MyFunsActivityTest's helper and drops the user state afterwards.
 */
package com.belbera.customizechanger.ui.activity.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.funs.MyFunsActivityTest;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;

/** Job: a new user's profile completion: gender and birthday (on the wheel picker) given, saved on the server, then the preference step. */
@RunWith(RobolectricTestRunner.class)
public class PerfectUserInfoActivityTest {

    @Before
    public void signedIn() throws Exception {
        AppStart.consented();
        MyFunsActivityTest.signIn("pu1", "Uma");
    }

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    @Test
    public void baseInfoSavedThenPreferenceStep() {
        // "extra_name" set to true is what makes the activity show the base step first.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PerfectUserInfoActivity.class).putExtra("extra_name", true);
        try (ActivityController<PerfectUserInfoActivity> c = Robolectric.buildActivity(PerfectUserInfoActivity.class, intent).setup()) {
            View root = c.get().getWindow().getDecorView();
            MainLoop.tap(root, R.id.rb_female);
            // Next without a birthday is refused: the step stays, nothing is saved
            MainLoop.tap(root, R.id.tv_next_finish);
            assertEquals(c.get().getString(R.string.perfect_info_base_incomplete), ShadowToast.getTextOfLatestToast());
            // The birthday field still shows, so the activity stayed on the base step.
            assertTrue(root.findViewById(R.id.tv_sel_birthday).isShown());

            MainLoop.tap(root, R.id.tv_sel_birthday);
            Dialog picker = ShadowDialog.getLatestDialog();
            // The year wheel is the first child of the picker's toolbar container, and touch
            // events are sent to it directly.
            View year = ((android.view.ViewGroup) picker.findViewById(R.id.ccd_toolbar)).getChildAt(0);
            // The drag length is 40 dp turned into pixels; at density 2, for example, h is 80 px
            // and the finger moves from y 240 to y 160, one row up on the year wheel.
            float h = 40 * year.getResources().getDisplayMetrics().density;
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 3 * h, 0));
            year.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 2 * h, 0));
            year.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 2 * h, 0));
            // Confirming the picker writes the chosen day into the birthday field.
            MainLoop.tap(picker.findViewById(R.id.dialog_action));
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(1104508800000L); // the step's default day, one year on
            day.add(Calendar.YEAR, 1);
            // The expected text uses yyyy-MM-dd in the default time zone, so it matches the field
            // only if the screen formats it the same way.
            String birthday = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            assertEquals(birthday, ((TextView) root.findViewById(R.id.tv_sel_birthday)).getText().toString());

            MainLoop.tap(root, R.id.tv_next_finish);
            // Next now passes, and the preference step's finish view appears in place of the next
            // button.
            MainLoop.waitFor(() -> root.findViewById(R.id.tvFinish) != null && root.findViewById(R.id.tvFinish).isShown());
            assertFalse(root.findViewById(R.id.tv_next_finish) != null && root.findViewById(R.id.tv_next_finish).isShown());
            // The stored profile is read back through LoginChecker and cast to UserBaseInfo to
            // check what the server keeps.
            UserBaseInfo saved = (UserBaseInfo) ApiServiceProvider.getApiService().getUserPreference().flatMap(new LoginChecker()).toBlocking().first();
            // The server stores female, the option tapped above, as sex 2.
            assertEquals(Integer.valueOf(2), saved.getSex());
            assertEquals(birthday, saved.getBirthday());
        }
    }

    /** A user still marked new is sent to the base step: the mark goes into the intent, then is cleared. */
    @Test
    public void startCarriesTheNewUserMark() {
        user.UserManager.getInstance().setNewUser(true);
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start reads the new-user mark set above to decide on the extra, and then clears the mark
        // in preferences.
        PerfectUserInfoActivity.start(from);
        Intent started = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("extra_name", false));
        // The default of true in this read means the assert passes only if the key was written as
        // false.
        assertFalse(user.UserManager.getInstance().preferences.getBoolean("is_new_user", true));
    }

    /** A returning user (no extra_name) is sent past the base step to the preference step. */
    @Test
    public void returningUserSkipsBaseStep() {
        try (ActivityController<PerfectUserInfoActivity> c = Robolectric.buildActivity(PerfectUserInfoActivity.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            // Without "extra_name" the base step is skipped, so the preference step's finish view
            // must appear while next stays hidden or absent.
            MainLoop.waitFor(() -> root.findViewById(R.id.tvFinish) != null && root.findViewById(R.id.tvFinish).isShown());
            assertTrue(root.findViewById(R.id.tv_next_finish) == null || !root.findViewById(R.id.tv_next_finish).isShown());
        }
    }
}
