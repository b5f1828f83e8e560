/*
 * Robolectric tests for the settings screen of a user who is already signed in. setUp writes a
 * token and an account JSON into the app's preferences and also sets AccountManager's in-memory
 * account, so the screen opens as it would after a login. tearDown drops that state again. open
 * builds the screen and drains the main looper before any click. Each test clicks a row and checks
 * the dialog it shows or the intent it starts. The logout test waits until the account is gone,
 * and the last test reaches settings from the main activity's Me tab and goes on to the customize
 * hub.
 */
package com.belbera.customizechanger.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.ui.activity.about.AboutUsActivity;
import com.belbera.customizechanger.ui.activity.customize.CustomizeActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.fragment.customize.CustomizeFragment;
import com.belbera.customizechanger.ui.activity.history.BrowseHistoryActivity;
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog;

import app.common.AccountManager;
import app.common.JsonUtils2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings of a signed-in user: log out, the delete-account notice, about and history rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        // AppStart.consented hands back the application with consent already given, and the
        // preferences instance below is bound to it.
        MWApplication app = AppStart.consented();
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(app);
        // Signed in, as a login stores it.
        String account = "{\"loginToken\":\"tok-ann\",\"nickname\":\"ann\"}";
        // The stored keys and the in-memory account below are both set, so the copy on disk and
        // the copy in memory agree, as they do after a login.
        prefs.putString2("key_token", "tok-ann");
        prefs.putString2("key_account_info", account);
        // The account is parsed from the same JSON string that was stored, so its token and
        // nickname match the saved copy.
        AccountManager.getInstance().accountInfo = (AccountInfo) JsonUtils2.fromJson(AccountInfo.class, account);
    }

    @After
    public void tearDown() {
        // AccountManager.getInstance is one instance for the whole process, so without this the
        // signed-in account would carry into later tests.
        AppStart.dropUserState();
    }

    private static Activity open() {
        // setup() drives create, start and resume. The idle call below then runs the messages
        // those steps posted, so the rows are ready before they are clicked.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void logOutAfterConfirmingClearsTheAccount() {
        Activity settings = open();
        settings.findViewById(R.id.tv_login_out).performClick();
        // getLatestDialog returns the dialog shown most recently, which here is the confirmation
        // raised by the logout row.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // ConfirmDialog confirms on its left button.
        confirm.findViewById(R.id.confirm_left).performClick();
        // The server takes the logout, then the account is cleared.
        AppStart.idleUntil(() -> !AccountManager.isLoggedIn());
        assertFalse(AccountManager.isLoggedIn());
        // Once no account remains, the logout row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_login_out).getVisibility());
        // The result code the screen sets for its caller, compared as a plain value.
        assertEquals(65553, shadowOf(settings).getResultCode());
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = open();
        // The delete-account row only shows its notice. The isLoggedIn check below confirms that
        // showing it leaves the account in place.
        settings.findViewById(R.id.tv_logout_account).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CancelAccountDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountManager.isLoggedIn());

        settings.findViewById(R.id.tv_about_us).performClick();
        // getNextStartedActivity reads and removes one started intent, so reading it right after
        // each click ties the intent to that row.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        settings.findViewById(R.id.tv_browse_history).performClick();
        Intent history = shadowOf(settings).getNextStartedActivity();
        assertEquals(BrowseHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aboutUsReadsTheVersionAsWords() {
        Activity settings = open();
        com.belbera.customizechanger.MainLoop.tap(settings.findViewById(R.id.tv_about_us));
        // The About screen is built from the very intent that settings started, so it receives the
        // extras exactly as they were sent.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("Customize Changer 2.0.6", ((android.widget.TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    /** Me tab, Settings, "Customize": the hub's toolbar reads the app's name (was "Version ") and shows on its background. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void customizeRowOpensTheHubTitledWithTheAppsName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the Me tab through the presenter's view, as a finger would, before settings is
        // reached.
        MainLoop.tap(main.presenter.mPresenterView.tabMine.view);
        MainLoop.tap(main.getWindow().getDecorView(), R.id.mine_setting);
        // Each later screen is built from the intent the screen before it started, so the whole
        // chain runs as in the app.
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MainLoop.tap(settings.findViewById(R.id.tv_customize));
        CustomizeActivity hub = Robolectric.buildActivity(CustomizeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The hub's first fragment is expected to be the CustomizeFragment that holds the toolbar.
        CustomizeFragment page = (CustomizeFragment) hub.getSupportFragmentManager().getFragments().get(0);
        assertEquals(main.getString(R.string.app_name), page.fragmentView.mToolbar.titleView.getText().toString().trim());
        // NATIVE graphics mode draws real pixels, which showsOnItsBackground needs in order to
        // compare the title with what lies behind it.
        assertTrue("the white title shows", MainLoop.showsOnItsBackground(page.fragmentView.mToolbar.titleView));
    }
}
