/*
 * Tests the favourites flow. A folder is created from its form, and a wallpaper is hearted on the
 * main screen's detail page. The folder fetched from the API service then shows that wallpaper on
 * its own page. State is carried between screens by the server side and a signed-in user, which is
 * dropped after the test.
 */
package com.belbera.customizechanger.ui.activity.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CollectFolderBean;
import com.belbera.customizechanger.ui.activity.favorites.create.CreateFavoritesActivity;
import com.belbera.customizechanger.ui.activity.favorites.deatil.CollectFolderDetailActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivityTest;

import app.network.ApiServiceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job: a favourite folder made (CreateFavoritesActivity as its launch starts it) and a wallpaper added to it (the detail's heart), shown on the folder's page. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteFolderTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void drop() {
        // Dropping the user state after each test stops the sign-in leaking into later tests.
        AppStart.dropUserState();
    }

    @Test
    public void folderMadeAndWallpaperAdded() throws Exception {
        // The user is signed in before the folder is created.
        AiUser.signIn("ann@example.com");
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateFavoritesActivity.class).putExtra("from_page", "my_page");
        try (ActivityController<CreateFavoritesActivity> c = Robolectric.buildActivity(CreateFavoritesActivity.class, create).setup()) {
            ((EditText) c.get().findViewById(R.id.mEdTitle)).setText("Calm");
            ((EditText) c.get().findViewById(R.id.mEdIntroduction)).setText("Quiet pictures");
            // The counter shows the title length out of 20: "Calm" has 4 characters, so it reads
            // "4/20".
            assertEquals("4/20", ((TextView) c.get().findViewById(R.id.mTvTitleNum)).getText().toString());
            c.get().findViewById(R.id.mTvSure).performClick();
            HomePages.until(() -> c.get().isFinishing());
            assertEquals("Folder created", ShadowToast.getTextOfLatestToast());
        }
        // Declared outside the controllers, so the id outlives the detail screen it came from.
        long added;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            HomePages.idle();
            try (ActivityController<WallpaperDetailActivity> d = WallpaperDetailActivityTest.openDetail(c.get(), "Nature", 0)) {
                added = d.get().activityView.detailFragment.detailPresenter.wallpaper.getId();
                ((android.view.View) d.get().findViewById(R.id.iv_collect).getParent()).performClick();
                // The collect state changes after the server answers, so the test waits for it.
                HomePages.until(() -> d.get().activityView.detailFragment.detailPresenter.wallpaper.isCollection());
            }
        }
        // Fetches page 1 (20 per page) of folders, blocking; the only folder is the one made
        // above, at index 0.
        CollectFolderBean.FolderBean folder = ApiServiceProvider.getApiService().getFolders(1, 20).toBlocking().first().getResult().getData().get(0);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), CollectFolderDetailActivity.class).putExtra("CollectFolderId", folder.getFolderId());
        try (ActivityController<CollectFolderDetailActivity> c = Robolectric.buildActivity(CollectFolderDetailActivity.class, page).setup()) {
            RecyclerView list = c.get().findViewById(R.id.mRv);
            // The folder page loads its wallpapers asynchronously; one item means the hearted
            // wallpaper arrived.
            HomePages.until(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("Calm", ((TextView) c.get().findViewById(R.id.mTvTitle)).getText().toString());
            assertEquals("Quiet pictures", ((TextView) c.get().findViewById(R.id.mTvDesc)).getText().toString());
            assertEquals("1 pictures", ((TextView) c.get().findViewById(R.id.mTvNum)).getText().toString());
            // Matching ids tie the listed wallpaper to the one hearted on the detail screen.
            assertEquals(added, ((folder.FolderAdapter) list.getAdapter()).wallpapers.get(0).getId());
        }
    }
}
