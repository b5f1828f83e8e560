/*
 * Tests the fans list and the Me-tab fan count against a running server. Each test signs in
 * through LoginManager as Google user "g1". It reads that user's numeric id from the user-info
 * endpoint with the token the sign-in stored in shared prefs. Then two other accounts log in
 * straight over HTTP and follow that id. The activity is built only after both follows are posted,
 * so its first load already sees two fans. call is the shared HTTP helper and follows chains a
 * login and a follow on it; consented runs before each test and dropUserState after, so every test
 * starts signed out.
 */
package com.belbera.customizechanger.ui.activity.funs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.login.LoginManager;
import app.mine.MineFragment;
import app.common.AccountManager;
import auth.LoginCallback;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.funs.MyFunsFragment;

import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job: the user's fans listed (two other users follow them on the server), and counted on the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MyFunsActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    /** What the login screen does with the account the Google sign-in returns. */
    public static void signIn(String id, String name) throws Exception {
        // The callback is empty, so this method learns of success only by polling below.
        LoginManager.submitLogin(id, name, null, new LoginCallback() {
            public void onLoginSuccess(AccountInfo info, LoginManager.LoginProvider type) {}
            public void onLoginFailed(LoginManager.LoginProvider type) {}
            public void cancel() {}
        }, LoginManager.LoginProvider.GOOGLE);
        // Login completes asynchronously; without this wait the token read from prefs right after
        // could still be missing.
        HomePages.until(AccountManager::isLoggedIn);
    }

    /** Another phone's request to the server: TOKEN's user posts FORM to PATH (GET without a form); the answer's result. */
    static com.google.gson.JsonObject call(String token, String path, FormBody form) throws Exception {
        // The base URL comes from the app.server system property and the path is appended as is,
        // so paths start with a slash. The token travels in a "token" header; follows sends "" for
        // its login call.
        Request.Builder b = new Request.Builder().url(System.getProperty("app.server") + path).header("token", token);
        // With no form the builder's default method, GET, is used; otherwise the form is POSTed.
        // The try block closes the Response and its body.
        try (Response r = new OkHttpClient().newCall(form == null ? b.build() : b.post(form).build()).execute()) {
            // The whole body is parsed as one JSON object; callers then read its "result" member.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * Logs a new account in, then has it follow userId, all without the app, standing in for
     * another phone.
     */
    static void follows(String openId, String name, int userId) throws Exception {
        // The "code" field is a JSON text built by concatenation with openId and name inserted
        // verbatim; the answer's result.loginToken authenticates the follow call.
        String token = call("", "/api/wallpaper/user/login", new FormBody.Builder().add("type", "google")
                .add("code", "{\"userId\":\"" + openId + "\",\"displayName\":\"" + name + "\"}").build())
                .getAsJsonObject("result").get("loginToken").getAsString();
        // op "add" creates the follow; the answer is not checked.
        call(token, "/api/wallpaper/user/follow/user", new FormBody.Builder().add("userId", "" + userId).add("op", "add").build());
    }

    @Test
    public void fansAreListed() throws Exception {
        signIn("g1", "Gus");
        // key_token is the session token written by signIn; the "" default would send an empty
        // token header.
        int me = call(MWSharedPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("key_token", ""), "/api/wallpaper/user/info", null)
                .getAsJsonObject("result").get("id").getAsInt();
        // Two followers are posted before any screen opens, so the expected count is 2.
        follows("b1", "Bea", me);
        follows("c1", "Cal", me);
        try (ActivityController<MyFunsActivity> c = Robolectric.buildActivity(MyFunsActivity.class).setup()) {
            // The activity's first fragment is expected to be MyFunsFragment; the cast throws
            // otherwise.
            MyFunsFragment page = (MyFunsFragment) c.get().getSupportFragmentManager().getFragments().get(0);
            RecyclerView list = page.view.getRecyclerView();
            // Both counts are awaited: the adapter may hold two items before both rows are laid
            // out, and getChildAt below needs laid-out rows.
            HomePages.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
            // Bea is expected first because she followed first.
            assertEquals("Bea", ((TextView) list.getChildAt(0).findViewById(R.id.tv_funs_name)).getText().toString());
            assertEquals("Cal", ((TextView) list.getChildAt(1).findViewById(R.id.tv_funs_name)).getText().toString());
            // Following a fan back: the row's button says so.
            TextView follow = list.getChildAt(0).findViewById(R.id.tv_funs_follow);
            assertEquals("Follow", follow.getText().toString());
            // The click sends a follow back; the label changes only after the answer, hence the
            // wait that re-reads row 0 each time.
            follow.performClick();
            HomePages.until(() -> "Following".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_funs_follow)).getText().toString()));
            assertEquals("Following", ((TextView) list.getChildAt(0).findViewById(R.id.tv_funs_follow)).getText().toString());
        }
    }

    @Test
    public void fansCountedOnTheMeTab() throws Exception {
        signIn("g1", "Gus");
        int me = call(MWSharedPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("key_token", ""), "/api/wallpaper/user/info", null)
                .getAsJsonObject("result").get("id").getAsInt();
        follows("b1", "Bea", me);
        follows("c1", "Cal", me);
        // Same two followers as above, now read from the main screen.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Position 4 is the fifth tab, whose page is expected to be MineFragment.
            HomePages.tap(main.get().activityView.mTabLayout, 4);
            MineFragment page = (MineFragment) HomePages.shown(main.get().getSupportFragmentManager().getFragments());
            TextView fans = page.getView().findViewById(R.id.mine_fans_number);
            // Waits for the view to be on screen and for the count to arrive from the server.
            HomePages.until(() -> fans.isShown() && "2".equals(fans.getText().toString()));
            assertEquals("2", fans.getText().toString());
        }
    }
}
