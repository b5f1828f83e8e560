/*
 * Checks that a signed-in user's favourites, downloads and browse history come back from the
 * server into the matching list screens. setUp signs in, waits for the login, and records one
 * favourite, one download and two history entries through the API service. The helper mineList
 * opens MineWallpaperActivity with a category label, and listed waits for the WallpaperAdapter to
 * fill before reading the ids of its items. BrowseHistoryActivity is opened directly for the
 * history list.
 */
package com.belbera.customizechanger.ui.activity.mine.wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.history.BrowseHistoryActivity;

import account.login.LoginManager;
import app.common.AccountManager;
import app.network.ApiServiceProvider;
import app.wallpaper.adapter.WallpaperAdapter;
import auth.LoginCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user's favorites, downloads and browse history, listed back from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineWallpaperActivityTest {

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
        // Signed in through the app's own login request.
        LoginManager.submitLogin("g-ann", "ann", null, new LoginCallback() {
            @Override public void onLoginSuccess(AccountInfo info, LoginManager.LoginProvider type) { }
            @Override public void onLoginFailed(LoginManager.LoginProvider type) { }
            @Override public void cancel() { }
        }, LoginManager.LoginProvider.GOOGLE);
        // The API calls below depend on the session, so they run only once the login is done.
        AppStart.idleUntil(AccountManager::isLoggedIn);
        // What the user did elsewhere in the app, recorded on the server.
        ApiServiceProvider.getApiService().setCollect(1003, "add").toBlocking().first();
        ApiServiceProvider.getApiService().addDownload(1002).toBlocking().first();
        ApiServiceProvider.getApiService().addHistory(1001).toBlocking().first();
        ApiServiceProvider.getApiService().addHistory(1004).toBlocking().first();
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    /**
     * Waits until the adapter has any items and then collects their ids in adapter order; the cast
     * to WallpaperBean assumes every item is one.
     */
    private static List<Long> listed(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppStart.idleUntil(() -> !((WallpaperAdapter) list.getAdapter()).items.isEmpty());
        List<Long> ids = new ArrayList<>();
        for (Object item : ((WallpaperAdapter) list.getAdapter()).items) {
            ids.add(((WallpaperBean) item).getId());
        }
        return ids;
    }

    /**
     * The activity picks its list by the label text in "extra_category", so the label is read from
     * the app's own string resources instead of being hard-coded.
     */
    private static Activity mineList(int labelRes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineWallpaperActivity.class)
                .putExtra("extra_category", RuntimeEnvironment.getApplication().getString(labelRes));
        return Robolectric.buildActivity(MineWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void favoritesDownloadsAndHistoryAreListed() {
        assertEquals(List.of(1003L), listed(mineList(R.string.favorite_wallpaper)));
        assertEquals(List.of(1002L), listed(mineList(R.string.default_wallpaper)));
        // History was recorded as 1001 then 1004 and is expected as 1004, 1001, so the list shows
        // the newest entry first.
        assertEquals(List.of(1004L, 1001L), listed(Robolectric.buildActivity(BrowseHistoryActivity.class).setup().get()));
    }
}
