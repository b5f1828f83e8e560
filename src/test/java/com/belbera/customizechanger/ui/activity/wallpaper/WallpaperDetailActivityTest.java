package com.belbera.customizechanger.ui.activity.wallpaper;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;

import app.database.DatabaseProvider;
import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ui.wallpaper.gallery.WallpaperFragment;

/** Job 4: a wallpaper tapped in a category opens the detail screen; "set" offers home/lock/both and sets it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
        DeviceAlbum.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS",
                "android.permission.READ_MEDIA_IMAGES");
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    /** Main -> home tab -> category {@code tab} -> its item {@code index}: the detail screen the list starts. */
    static ActivityController<WallpaperDetailActivity> openDetail(MainActivity main, String tab, int index) throws Exception {
        HomePages.tap(main.activityView.mTabLayout, 3);
        Fragment home = HomePages.shown(main.getSupportFragmentManager().getFragments());
        WallpaperFragment page = (WallpaperFragment) HomePages.tapTab(home, tab);
        HomePages.until(() -> page.fragmentView.mRecyclerView.getAdapter().getItemCount() > index);
        RecyclerView list = page.fragmentView.mRecyclerView;
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        ActivityController<WallpaperDetailActivity> d = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup();
        idle();
        return d;
    }

    private static WallpaperBean shown(WallpaperDetailActivity detail) {
        return detail.activityView.detailFragment.detailPresenter.wallpaper;
    }

    @Test
    public void setAsBothScreensSavesThePictureAndRecordsTheDownload() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                WallpaperBean wallpaper = shown(d.get());
                d.get().findViewById(R.id.ll_side).performClick();
                HomePages.until(() -> ShadowDialog.getLatestDialog() instanceof SettingWallpaperDialog);
                Dialog choice = ShadowDialog.getLatestDialog();
                choice.findViewById(R.id.settingAll).performClick();
                WallpaperManager wm = WallpaperManager.getInstance(d.get());
                HomePages.until(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
                // Both screens hold the picture (as a bitmap of the screen's shape).
                assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
                assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
                // The picture is in the album, byte for byte what the server sent.
                String name = wallpaper.getUrl().substring(wallpaper.getUrl().lastIndexOf('/') + 1);
                File saved = new File(WallpaperPaths.getPicturesWallartDir(), name);
                try (InputStream served = ContentServer.class.getResourceAsStream("/server/files/" + name)) {
                    assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
                }
                // A signed-out user's download and browse history rows.
                assertNotNull(DatabaseProvider.getInstance().getSettingsDao(d.get()).getByWallpaperId(wallpaper.getId()));
                assertNotNull(DatabaseProvider.getInstance().getCacheDao(d.get()).findById(wallpaper.getId()));
            }
        }
    }

    @Test
    public void unpaidUserSettingAMembersWallpaperIsSentToSubscribe() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            // The server's Nature 4 is a members' wallpaper.
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 3)) {
                assertTrue(shown(d.get()).isVip());
                shadowOf(d.get()).getNextStartedActivity();
                d.get().findViewById(R.id.ll_side).performClick();
                idle();
                Intent next = shadowOf(d.get()).getNextStartedActivity();
                assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("wallpaper_detail_page", next.getStringExtra("from_page"));
                assertNull(shadowOf(WallpaperManager.getInstance(d.get())).getBitmap(WallpaperManager.FLAG_SYSTEM));
            }
        }
    }
}
