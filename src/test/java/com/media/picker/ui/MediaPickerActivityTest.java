/*
 * Tests the picker's online tab against a content server started once for the whole class. Each
 * test builds MediaPickerActivity from the intent that MediaPickerLauncher fires from a bare
 * activity, so the picker receives the fragments handed to the launcher. The first test reports
 * the network as available, switches to the online tab and polls until the first category's page
 * has items. It then checks the tab title, each item's category and the grid's count. The second
 * test recreates the activity and polls until the static online fragment is visible with at least
 * one tab.
 */
package com.media.picker.ui;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.gallery3.NetworkMonitor;
import app.gallery3.OnlineMediaFragment;
import app.gallery3.PickerOnlineFragment;
import app.mediapicker2.MediaPickerLauncher;

import com.belbera.customizechanger.ui.fragment.picker.OnlinePickerFragment;
import com.belbera.customizechanger.ui.fragment.picker.PickerGridFragment;
import com.media.picker.R;
import com.media.picker.bean.MediaOnlineInfo;

import contentserver.ContentServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Online tab: the picker as the customize page opens it lists the server's wallpapers of its first category. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so both tests load categories from the same
        // running server.
        ContentServer.start();
    }

    @Test
    public void onlineTabListsTheFirstCategorysWallpapers() {
        OnlinePickerFragment online = new OnlinePickerFragment();
        online.setArguments(new Bundle());
        PickerGridFragment local = new PickerGridFragment();
        local.setArguments(new Bundle());
        // setup() drives the activity through create, start and resume, so its views and tab group
        // exist before the callbacks run and the tab is checked.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, launch(online, local)).setup().get();

        ConnectivityManager network = picker.getSystemService(ConnectivityManager.class);
        // Walks every callback registered with the shadowed connectivity manager; only the
        // picker's ConnectionCallback is told of the network, and other callbacks are left alone.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            if (callback instanceof NetworkMonitor.ConnectionCallback) { // the picker's: a phone tells a new callback of its network
                callback.onAvailable(network.getActiveNetwork());
            }
        }
        picker.tabGroup.check(R.id.tab_online);
        // firstPage is called twice in each poll, and the null check guards the second call; the
        // page and its items arrive later, so a single check would fail.
        waitFor(() -> firstPage(online) != null && !firstPage(online).items.isEmpty());
        OnlineMediaFragment first = firstPage(online);
        // The custom view of tab 0 must show the name of category 0, so the tabs follow the order
        // of online.items.
        assertEquals(online.items.get(0).name, online.tabLayout.getTabAt(0).getCustomView().<android.widget.TextView>findViewById(R.id.tab_text).getText().toString());
        for (Object item : first.items) {
            // Each item on the first page must carry the first category's code; the wait above
            // already ensured the loop is not empty.
            assertEquals(online.items.get(0).code, ((MediaOnlineInfo) item).categoryCode);
        }
        // The adapter count must equal the page's item list, so every loaded item reaches the
        // grid.
        assertEquals(first.items.size(), first.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void afterTurningThePhoneTheOnlineTabStillListsTheCategories() {
        // recreate() destroys the activity and builds it again, the way a turned phone does.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class,
                launch(new OnlinePickerFragment(), new PickerGridFragment())).setup().recreate().get();
        picker.tabGroup.check(R.id.tab_online);
        // Read after recreation, so this is whatever fragment the rebuilt activity left in the
        // static field.
        PickerOnlineFragment online = MediaPickerActivity.onlineFragment;
        // The poll is the check here: it holds only once the fragment is visible and has at least
        // one tab.
        waitFor(() -> online.isVisible() && online.tabLayout.getTabCount() > 0);
    }

    /** The picker's intent, launched as CustomizeFragment opens it once the album may be read (request 8194). */
    private static Intent launch(OnlinePickerFragment online, PickerGridFragment local) {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        // A bare activity acts as the caller, so its shadow records the intent that launch()
        // starts.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
        builder.context = page;
        builder.loader = online;
        builder.theme = local;
        builder.allowLocal = true;
        // The callback ignores results; these tests only inspect the picker's screen.
        builder.resultCallback = list -> { };
        new MediaPickerLauncher(builder).launch();
        // Returns the intent the launcher started, or null if it started none.
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Returns the child page whose category is the very object at index 0 of online.items
     * (compared with ==, not equals), or null while that page has not been added yet.
     */
    private static OnlineMediaFragment firstPage(OnlinePickerFragment online) {
        for (Fragment f : online.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMediaFragment && ((OnlineMediaFragment) f).category == online.items.get(0)) {
                return (OnlineMediaFragment) f;
            }
        }
        return null;
    }
}
