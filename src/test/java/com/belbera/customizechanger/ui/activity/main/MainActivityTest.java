/*
 * Tests MainActivity built as a new process would start it, with the application created lazily
 * after setUp. setUp resets the prefs singleton, starts the content server, marks the device as
 * agreed and builds the activity. It then lets roughly a second of both looper and wall time pass.
 * The tests check the five tabs and which pages are shown. They also check tab selection from an
 * intent extra, that the server's launch config reaches prefs, and the two-press back exit.
 * shownPages reads the presenter view's fragments to list those added and not hidden.
 */
package com.belbera.customizechanger.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ixdenex.IxdeNexPageFragment;
import app.mine.MineFragment;

import com.base.aicreater.module.template.TemplateFragment;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.Device;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import home.ui.HomeFragment;

/** The main screen: five tabs, one page shown at a time, as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after setUp, as a new process would
public class MainActivityTest {
    /**
     * The one activity built per test in setUp and shared by its test.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The presenter's view, giving direct access to the tabs and the page fragments.
     */
    private MainActivityView view;

    @Before
    public void setUp() throws Exception {
        // Drops the cached prefs instance so it is rebuilt for this test's application.
        MWSharedPrefs.instance = null;
        // Started before the activity so its launch requests have a server to answer.
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Device.startAgreed(app);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Taken from the presenter, so tabs and fragments are read as the presenter sees them.
        view = controller.get().presenter.mPresenterView;
        // 100 steps of 10 ms each, about one second in total.
        run(100);
    }

    /**
     * Each step advances the main looper's clock by 10 ms and also sleeps 10 ms of real time, so
     * work on other threads can finish and post back.
     */
    private static void run(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private List<Class<?>> shownPages() {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : view.fragments) {
            // A page counts as shown only when added and not hidden, so the list holds the visible
            // page.
            if (f.isAdded() && !f.isHidden()) shown.add(f.getClass());
        }
        return shown;
    }

    @Test
    public void opensOnTheAiPhotoTabAndEachTabShowsOnlyItsPage() {
        assertEquals(5, view.mTabLayout.getTabCount());
        assertEquals("AI Photo", ((TextView) view.tabPhoto.getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        // Position 0, "AI Photo", is selected at start and only its page is shown.
        assertEquals(List.of(TemplateFragment.class), shownPages());

        // Tapping the tab's view selects it; position 1 follows.
        view.tabCartoon.view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, view.mTabLayout.getSelectedTabPosition());
        assertEquals(List.of(IxdeNexPageFragment.class), shownPages());

        view.tabMine.view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MineFragment.class), shownPages());
    }

    @Test
    public void anIntentWithATabIndexSelectsThatTab() {
        // Extra "data" carries the tab index; 3 selects the fourth tab.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("data", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, view.mTabLayout.getSelectedTabPosition());
        assertEquals(List.of(HomeFragment.class), shownPages());
    }

    @Test
    public void theServersLaunchConfigIsStoredAndBackLeavesOnlyWhenPressedTwice() {
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(controller.get());
        // The key appears only after the server's launch config is stored.
        AppStart.idleUntil(() -> prefs.preferences.contains("key_show_wallpaper_detail_interstitial_ad"));
        assertTrue(prefs.preferences.contains("key_show_wallpaper_detail_interstitial_ad"));
        // The default true would be returned if unset, so false proves the server's value was
        // saved.
        assertFalse(prefs.getBoolean("key_show_wallpaper_detail_interstitial_ad", true));

        controller.get().onBackPressed();
        // The first press only shows the "press again" toast.
        assertEquals(controller.get().getString(R.string.click_doubleback), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        // The second press right after leaves the screen.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
