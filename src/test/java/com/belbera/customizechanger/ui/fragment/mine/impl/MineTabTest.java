/*
 * Opens MainActivity, selects the mine tab and follows its entries. click() performs a click on
 * the view with the given id, runs the main looper's pending tasks, then takes the next activity
 * start recorded for the activity. The tests check the signed-out tab's targets and their extras,
 * and a raw touch on the premium banner's text. They also check a Google sign-in and a later
 * log-out from settings shown on the tab, and that a signed-in menu lists log-out once. Consent
 * runs before each test and user state is dropped after.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.setting.SettingActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.ui.activity.mine.wallpaper.MineWallpaperActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab (tab 4 of the main screen) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    private static Activity openMineTab() {
        // The looper is idled after setup and again after selecting the tab, so posted work has
        // run before callers look up the tab's views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.mPresenterView.tabMine.select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the start out of Robolectric's record, so each call returns
        // the start caused by this click, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signedOutMineTabOpensLoginSubscribeAndLists() {
        Activity main = openMineTab();
        // Signed out, the name line shows the log_in string instead of a user name.
        assertEquals(main.getString(R.string.log_in), ((TextView) main.findViewById(R.id.mine_user_name)).getText().toString());

        Intent login = click(main, R.id.mine_user_info);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Mine", login.getStringExtra("fromPage"));

        Intent subscribe = click(main, R.id.mine_vip);
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
        assertEquals("mine_page", subscribe.getStringExtra("from_page"));

        Intent favorites = click(main, R.id.mine_collect);
        assertEquals(MineWallpaperActivity.class.getName(), favorites.getComponent().getClassName());
        assertEquals(main.getString(R.string.favorite_wallpaper), favorites.getStringExtra("extra_category"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void premiumBannerTouchedOnItsTextOpensSubscribe() {
        Activity main = openMineTab();
        android.graphics.Rect text = new android.graphics.Rect(); // the banner's line "Unlock every wallpaper ..."
        main.findViewById(R.id.mine_vip_info).getGlobalVisibleRect(text);
        View window = main.getWindow().getDecorView();
        // Touches go through the decor view rather than performClick, so the tap reaches whichever
        // view handles touches at the text's center. Both events share down time 0 and the up
        // follows 50 ms later.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, text.centerX(), text.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, text.centerX(), text.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent subscribe = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
    }

    @Test
    public void loggingInFromTheTabShowsTheUser() {
        Activity main = openMineTab();
        Intent loginIntent = click(main, R.id.mine_user_info);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The agree box is ticked before the Google button is pressed.
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.ll_login_google).performClick();
        // The result the login screen gets back from sign-in: an account extra and a success
        // status.
        Intent result = new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount("ann@mail.example", "ann@mail.example", "ann", null))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivered for the intent the login screen started for a result, with RESULT_OK, as a
        // finished sign-in would return it.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        AppStart.idleUntil(login::isFinishing);
        // Read from the same main activity, so the tab shows the new user without being reopened.
        assertEquals("ann", ((TextView) main.findViewById(R.id.mine_user_name)).getText().toString());

        // logged out in Settings, opened from the tab: back on the tab the user is signed out
        Intent open = click(main, R.id.mine_setting);
        Activity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settings.findViewById(R.id.tv_login_out).performClick();
        // Confirms the log-out in the dialog; the wait below then runs until settings hides its
        // log-out entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_left).performClick();
        AppStart.idleUntil(() -> settings.findViewById(R.id.tv_login_out).getVisibility() == View.GONE);
        // Settings' result code goes back to main for the intent that opened it, with no data,
        // after which the tab must show log_in again.
        shadowOf(main).receiveResult(open, shadowOf(settings).getResultCode(), null);
        assertEquals(main.getString(R.string.log_in), ((TextView) main.findViewById(R.id.mine_user_name)).getText().toString());
    }

    @Test
    public void signedInMenuListsLogOutOnce() throws Exception {
        EarningsUser.signIn();
        Activity main = openMineTab();
        // Index 4 of the main screen's fragment list is cast to MineFragment to reach its toolbar
        // and menu.
        MWToolbar bar = ((app.mine.MineFragment) ((MainActivity) main).presenter.mPresenterView.fragments.get(4)).fragmentView.mToolbar;
        MainLoop.tap(bar.menuButton);
        int logOut = 0;
        for (int i = 0; i < bar.menuContentView.getChildCount(); i++) {
            TextView title = bar.menuContentView.getChildAt(i).findViewById(R.id.menu_title);
            // contentEquals compares against the CharSequence itself, so a spanned or builder text
            // still matches the string.
            if (main.getString(R.string.menu_log_out).contentEquals(title.getText())) logOut++;
        }
        // Exactly one, so a duplicated log-out entry fails as well as a missing one.
        assertEquals(1, logOut);
    }
}
