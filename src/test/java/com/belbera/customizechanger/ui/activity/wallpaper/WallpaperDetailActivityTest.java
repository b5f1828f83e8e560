package com.belbera.customizechanger.ui.activity.wallpaper;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ui.wallpaper.gallery.WallpaperFragment;

/** Job 4: a wallpaper tapped in a category opens the detail screen; "set" offers home/lock/both and sets it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS",
                "android.permission.READ_MEDIA_IMAGES");
    }

    @Test
    public void setButtonAsksWhereAndFetchesThePicture() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            HomePages.tap(c.get().activityView.mTabLayout, 3);
            Fragment home = HomePages.shown(c.get().getSupportFragmentManager().getFragments());
            WallpaperFragment page = (WallpaperFragment) HomePages.tapTab(home, "Nature");
            HomePages.until(() -> page.fragmentView.mRecyclerView.getAdapter().getItemCount() > 0);
            RecyclerView list = page.fragmentView.mRecyclerView;
            list.getChildAt(0).performClick();
            idle();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            try (ActivityController<WallpaperDetailActivity> d = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup()) {
                idle();
                d.get().findViewById(R.id.ll_side).performClick();
                HomePages.until(() -> ShadowDialog.getLatestDialog() instanceof SettingWallpaperDialog);
                // The permission request reached the fragment (the presenter holds its host) and the choice shows.
                Dialog choice = ShadowDialog.getLatestDialog();
                choice.findViewById(R.id.settingDesktop).performClick();
                // Home screen chosen: the picture is fetched first, in the download dialog.
                HomePages.until(() -> ShadowDialog.getLatestDialog() instanceof DownloadDialog);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
