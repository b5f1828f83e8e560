/*
 * Drives the login screen opened from the mine page. A Google or Facebook button starts that
 * provider's sign-in activity for a result. The test checks the started component, then feeds back
 * a hand-built result intent. The app's own login request then runs, and the screen must finish
 * with AccountManager holding the nickname from the provider. The agreement checkbox has to be
 * ticked first; without it nothing is started and a toast asks for agreement. Consent is set
 * before each test and user state dropped after.
 */
package com.belbera.customizechanger.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import app.common.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Log in from the mine page through the Google or Facebook sign-in screen to the app's own account. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    /**
     * Runs every task queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<LoginActivity> open() {
        // "fromPage" is set to "Mine" to match how the mine page opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("fromPage", "Mine");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    @Test
    public void googleSignInLogsTheUserIn() {
        Activity login = open().get();
        // Ticks the agreement; without it the login buttons only show a toast.
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.ll_login_google).performClick();
        idle();
        // The started-for-result request is kept so the reply can be matched to its intent.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());

        // Extras in the shape the sign-in hub returns: a signed-in account whose name is "ann" and
        // a success status.
        Intent result = new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount("ann@mail.example", "ann@mail.example", "ann", null))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers the reply to the request above, as the sign-in hub would.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The app's own login request answers, then the screen closes.
        AppStart.idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        // The account manager now holds a session, not just a closed screen.
        assertTrue(AccountManager.isLoggedIn());
        assertEquals("ann", AccountManager.getInstance().getAccountInfo().getNickname());
    }

    @Test
    public void facebookLoginLogsTheUserIn() {
        // Ends any Facebook session left over, so the button starts a fresh login.
        com.facebook.login.LoginManager.getInstance().logOut();
        Activity login = open().get();
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.ll_login_facebook).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());

        // The Facebook login result extra carries a profile whose name is "Bo".
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", new Profile("fb-7", "Bo", null));
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The app's own login request answers, then the screen closes.
        AppStart.idleUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("Bo", AccountManager.getInstance().getAccountInfo().getNickname());
    }

    @Test
    public void nothingStartsUntilTheAgreementIsTicked() {
        Activity login = open().get();
        login.findViewById(R.id.ll_login_google).performClick();
        idle();
        // No sign-in activity was requested without the agreement.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        assertEquals(login.getString(R.string.agree_first), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
