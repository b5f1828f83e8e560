/*
 * Robolectric tests that walk from the main screen through a category list into the wallpaper
 * detail screen, then check what its set, favorite, follow and load-more controls do. Results are
 * read from the WallpaperManager shadow, the album files, the database DAOs and the content
 * server's own API. openDetail and tapSet are public so the live-wallpaper service tests can reuse
 * them. openDetail needs a MainActivity that is already set up and idled, and tapSet needs the
 * detail activity that openDetail returns. Each test starts from consented state with the
 * wallpaper and image permissions granted, and tearDown drops user state so a sign-in does not
 * carry over.
 */
package com.belbera.customizechanger.ui.activity.wallpaper;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;

import app.database.DatabaseProvider;
import app.network.ApiServiceProvider;
import com.base.aicreater.AiUser;
import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

/** A wallpaper tapped in a category opens the detail screen; "set" offers home/lock/both and sets it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailActivityTest {

    /**
     * Runs before each test; the wallpaper and media-read permissions are granted up front so the
     * set and save steps below need no permission step.
     */
    @Before
    public void consented() throws Exception {
        AppStart.consented();
        DeviceAlbum.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER",
                "android.permission.SET_WALLPAPER_HINTS", "android.permission.READ_MEDIA_IMAGES");
    }

    @After
    public void tearDown() {
        // Clears the user state that tests here build with AiUser.signIn, so the next test starts
        // signed out.
        AppStart.dropUserState();
        app.packages.LoginChecker.lastClickTime = 0; // the clock starts again in the next test: a new process's last click
    }

    /** Main -> home tab -> category {@code tab} -> its item {@code index}: the detail screen the list starts. */
    public static ActivityController<WallpaperDetailActivity> openDetail(MainActivity main, String tab, int index) throws Exception {
        // Selects the main tab at position 3, the home tab; the fragment shown after that is the
        // home page, whose category tabs are tapped by name.
        HomePages.tap(main.activityView.mTabLayout, 3);
        Fragment home = HomePages.shown(main.getSupportFragmentManager().getFragments());
        WallpaperFragment page = (WallpaperFragment) HomePages.tapTab(home, tab);
        // Waits until the category holds at least index + 1 items; for example, index 3 needs a
        // count of 4, or the view holder looked up below would not exist.
        HomePages.until(() -> page.fragmentView.mRecyclerView.getAdapter().getItemCount() > index);
        RecyclerView list = page.fragmentView.mRecyclerView;
        list.measure(1000, 4000); // tall enough to hold the item
        list.layout(0, 0, 1000, 4000);
        // Only positions laid out inside the 1000 by 4000 box have a view holder; an index past
        // that gives null here and the click throws.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        // Pops main's plain started-activity queue before the for-result start is read, so a later
        // openDetail on the same main does not see this entry.
        shadowOf(main).getNextStartedActivity();
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent; // the list hears back changed favorites
        // Builds the detail screen from the exact intent the list sent, so it gets the extras a
        // real tap carries. The caller owns the controller and closes it, as the tests do with
        // try-with-resources.
        ActivityController<WallpaperDetailActivity> d = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup();
        idle();
        return d;
    }

    /**
     * The wallpaper the detail presenter currently holds, reached through activity view, detail
     * fragment and presenter; the tests read its id, flags and creator from it.
     */
    private static WallpaperBean shown(WallpaperDetailActivity detail) {
        return detail.activityView.detailFragment.detailPresenter.wallpaper;
    }

    /** Taps the detail screen's set button and, in the dialog that asks where, {@code choice} (home, lock, both). */
    public static void tapSet(WallpaperDetailActivity detail, int choice) throws Exception {
        MainLoop.tap(detail.getWindow().getDecorView(), R.id.ll_side); // the labelled set button
        // The dialog can appear after asynchronous work, so this waits until the latest dialog is
        // both a SettingWallpaperDialog and showing before clicking inside it.
        HomePages.until(() -> ShadowDialog.getLatestDialog() instanceof SettingWallpaperDialog && ShadowDialog.getLatestDialog().isShowing());
        // choice must be a view id inside that dialog, such as R.id.settingDesktop or
        // R.id.settingLockScreen; any other id gives null, and the click throws.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    /**
     * Two rounds on the same wallpaper. The first sets only the home screen and checks the saved
     * file and the database rows. The second, opened again, sets only the lock screen.
     */
    @Test
    public void setAsHomeSavesThePictureAndRecordsTheDownloadThenTheSavedPictureSetsTheLockScreen() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            WallpaperManager wm = WallpaperManager.getInstance(c.get());
            WallpaperBean wallpaper;
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                wallpaper = shown(d.get());
                tapSet(d.get(), R.id.settingDesktop);
                // Setting runs asynchronously after the dialog click, so the home bitmap is polled
                // for before any assertion.
                HomePages.until(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
                // The home screen holds the picture (as a bitmap of the screen's shape); the lock screen not.
                assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
                assertNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
                // The picture is in the album, byte for byte what the server sent.
                String name = wallpaper.getUrl().substring(wallpaper.getUrl().lastIndexOf('/') + 1);
                // The file name is the last path segment of the wallpaper's URL; for example, a
                // URL ending in "/files/x.jpg" gives "x.jpg", which is looked up in the pictures
                // directory.
                File saved = new File(WallpaperPaths.getPicturesWallartDir(), name);
                // The server's file is read from the test resources under the same name, so equal
                // arrays mean the download was saved unaltered.
                try (InputStream served = ContentServer.class.getResourceAsStream("/server/files/" + name)) {
                    assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
                }
                // A signed-out user's download and browse history rows.
                assertNotNull(DatabaseProvider.getInstance().getSettingsDao(d.get()).getByWallpaperId(wallpaper.getId()));
                assertNotNull(DatabaseProvider.getInstance().getCacheDao(d.get()).findById(wallpaper.getId()));
                HomePages.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the "set" message goes by itself
            }
            // Opened again, the wallpaper is in the album: the lock screen is set from it.
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                tapSet(d.get(), R.id.settingLockScreen);
                HomePages.until(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK) != null);
                assertNotNull(shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));
            }
        }
    }

    @Test
    public void unpaidUserIsSentToSubscribeForMembersWallpapersAndToTheUnlockDialogForAdOnes() throws Exception {
        // The server's ad config turns the detail interstitial on, as the start loads it.
        ContentServer.setAdOn("DETAIL_INTERSTITIAL");
        AdConfigManager.getInstance().loadConfigs();
        // Waits until the ad config has loaded before MainActivity is built, so the detail screens
        // opened below already see the interstitial turned on.
        AppStart.idleUntil(() -> AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INTERSTITIAL));
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            // The server's Nature 4 is a members' wallpaper.
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 3)) {
                assertTrue(shown(d.get()).isVip());
                MainLoop.tap(d.get().getWindow().getDecorView(), R.id.ll_side);
                // peek leaves the intent in the queue, so the getNextStartedActivity on the next
                // line reads and removes that same intent.
                HomePages.until(() -> shadowOf(d.get()).peekNextStartedActivity() != null);
                Intent next = shadowOf(d.get()).getNextStartedActivity();
                assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("wallpaper_detail_page", next.getStringExtra("from_page"));
            }
            // Animal 9 is unlocked by an ad: the unlock dialog offers it.
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Animals", 8)) {
                assertTrue(shown(d.get()).isShowAd());
                MainLoop.tap(d.get().getWindow().getDecorView(), R.id.ll_side);
                HomePages.until(() -> ShadowDialog.getLatestDialog() instanceof PremiumFuncUnlockDialog);
                assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumFuncUnlockDialog);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                // The queue being empty shows the ad wallpaper only opened the dialog and did not
                // also start the subscribe page.
                assertNull(shadowOf(d.get()).getNextStartedActivity());
            }
        }
    }

    /**
     * Opens the detail screen from the Recommend tab, whose list is nested differently from the
     * category tabs, and pulls it up to load the second page of the same category.
     */
    @Test
    public void pulledUpTheDetailAppendsTheCategorysNextPageAndItsFooterCloses() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            HomePages.tap(c.get().activityView.mTabLayout, 3);
            Fragment home = HomePages.shown(c.get().getSupportFragmentManager().getFragments());
            // Recommend is a RecommendFragment, not a WallpaperFragment; the list lives in a
            // WallpaperFragment held by its view, reached on the next line.
            home.ui.RecommendFragment recommend = (home.ui.RecommendFragment) HomePages.tapTab(home, "Recommend");
            WallpaperFragment page = ((com.belbera.customizechanger.ui.fragment.home.impl.RecommendFragmentView) recommend.fragmentView).recommendFragment;
            // Waits for exactly 20, the first page; with 32 on the server, page two must add 12 to
            // reach 32.
            HomePages.until(() -> page.fragmentView.mRecyclerView.getAdapter().getItemCount() == 20);
            // No manual measure and layout here, unlike openDetail: the first child already laid
            // out is clicked, which is item 0.
            page.fragmentView.mRecyclerView.getChildAt(0).performClick();
            idle();
            shadowOf(c.get()).getNextStartedActivity();
            Intent intent = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            try (ActivityController<WallpaperDetailActivity> d = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup()) {
                idle();
                com.scwang.smart.refresh.layout.SmartRefreshLayout layout = d.get().activityView.detailFragment.fragmentView.mRefreshLayout;
                layout.autoLoadMore(); // the server's Recommend holds 32: page 2 brings 12
                // Both conditions are needed: a count of 32 shows the appended page arrived, and
                // RefreshState.None shows the load-more footer has finished and closed.
                HomePages.until(() -> d.get().activityView.detailFragment.fragmentView.adapter.getItemCount() == 32
                        && layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
                assertEquals(32, d.get().activityView.detailFragment.fragmentView.adapter.getItemCount());
                assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, layout.getState());
            }
        }
    }

    /** The wallpaper ids on the server's favorites list of the signed-in user. */
    private static List<Long> favorites() {
        List<Long> ids = new ArrayList<>();
        for (WallpaperBean w : ApiServiceProvider.getApiService().getCollectList(Map.of()).toBlocking().first().getResult().getData()) {
            ids.add(w.getId());
        }
        return ids;
    }

    /**
     * Signed out, the favorite button leads to the login screen. Signed in, each tap toggles the
     * favorite on the server and recolors the heart.
     */
    @Test
    public void favoriteTapAsksASignedOutUserToSignInAndTogglesASignedInUsersFavoriteOnTheServer() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                // No user is signed in yet, so the tap starts LoginActivity with fromPage
                // "Favorite" instead of calling the server.
                d.get().findViewById(R.id.ll_collect).performClick();
                Intent login = shadowOf(d.get()).getNextStartedActivity();
                assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
                assertEquals("Favorite", login.getStringExtra("fromPage"));
            }
            AiUser.signIn("ann@example.com");
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                long id = shown(d.get()).getId();
                ImageView heart = d.get().findViewById(R.id.iv_collect);
                View button = (View) heart.getParent(); // a tap on the heart is the button's click
                assertTrue(button.isShown());
                button.performClick();
                // The presenter's flag flips only after the server answers, so the test waits on
                // it before reading the server's list.
                HomePages.until(() -> shown(d.get()).isCollection());
                // Exactly one id is expected, so this relies on the new user starting with no
                // favorites.
                assertEquals(List.of(id), favorites());
                // The heart is a GradientDrawable whose solid color tells the state: 0xFFFF4081
                // while a favorite, 0x80FFFFFF once it is removed below.
                assertEquals(0xFFFF4081, ((GradientDrawable) heart.getDrawable()).getColor().getDefaultColor());
                button.performClick(); // again: no longer a favorite
                HomePages.until(() -> !shown(d.get()).isCollection());
                assertEquals(List.of(), favorites());
                assertEquals(0x80FFFFFF, ((GradientDrawable) heart.getDrawable()).getColor().getDefaultColor());
            }
        }
    }

    /** A finger on VIEW's on-screen centre, through the activity's window (the follow badge is under 24 dp). */
    private static void touch(android.app.Activity activity, View view) {
        android.graphics.Rect at = new android.graphics.Rect();
        // A view that is not shown has no usable visible rectangle, and its centre would be a
        // wrong point, so this fails early.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(at));
        View window = activity.getWindow().getDecorView();
        // A down event at time 0 and an up event at 50 ms on the same point make one short tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        // Lets the click handlers posted by the tap run before the caller checks the result.
        idle();
    }

    /** Whether the signed-in user follows the creator CREATOR on the server. */
    private static boolean follows(long creator) {
        // Queries one creator, so only element 0 is read; an isFollowed of 1 means followed, and
        // an empty result list throws.
        return ApiServiceProvider.getApiService().getFollowStatus(Map.of("creatorIds", "" + creator)).toBlocking().first()
                .getResult().get(0).getIsFollowed() == 1;
    }

    /**
     * The qualifiers give a 360 by 640 dp screen at xhdpi, that is 720 by 1280 px, so the badge
     * has real on-screen coordinates to touch.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void followBadgeFollowsTheWallpapersCreatorOnTheServer() throws Exception {
        AiUser.signIn("fay@example.com");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                long creator = shown(d.get()).getCreatorId();
                HomePages.until(() -> DatabaseProvider.getInstance().getTagDao(d.get()).findById(creator) != null); // the page's follow check answered
                androidx.viewpager2.widget.ViewPager2 pages = d.get().activityView.detailFragment.fragmentView.mViewPager;
                // ViewPager2's first child is its internal RecyclerView; the holder at the current
                // item is the page on screen.
                View page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView;
                HomePages.until(() -> !d.get().activityView.mGuideView.isShown()); // the first visit's guide goes by itself
                touch(d.get(), page.findViewById(R.id.lav_follow));
                // The follow request goes to the server asynchronously, so the server's status is
                // polled until it reports the follow.
                HomePages.until(() -> follows(creator));
                assertTrue(follows(creator));
            }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void followBadgeAfterSigningInFromItFollowsTheCreator() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            try (ActivityController<WallpaperDetailActivity> d = openDetail(c.get(), "Nature", 0)) {
                long creator = shown(d.get()).getCreatorId();
                androidx.viewpager2.widget.ViewPager2 pages = d.get().activityView.detailFragment.fragmentView.mViewPager;
                // The badge view is looked up once and touched again after sign-in, so this relies
                // on the page not being rebuilt in between.
                View badge = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView.findViewById(R.id.lav_follow);
                HomePages.until(() -> !d.get().activityView.mGuideView.isShown()); // the first visit's guide goes by itself
                touch(d.get(), badge);
                // Signed out, the badge starts the login screen tagged "Follow" instead of
                // following.
                Intent login = shadowOf(d.get()).getNextStartedActivity();
                assertEquals("Follow", login.getStringExtra("fromPage"));
                // Completes the sign-in that this login intent asked for, so the detail screen is
                // signed in when it comes back.
                AiUser.signIn(login, "gil@example.com");
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // back on the page
                touch(d.get(), badge);
                HomePages.until(() -> follows(creator));
                assertTrue(follows(creator));
            }
        }
    }
}
