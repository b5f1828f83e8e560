package com.media.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.gallery3.OnlineMediaFragment;
import app.mediapicker2.MediaPickerLauncher;

import com.belbera.customizechanger.ui.fragment.picker.OnlinePickerFragment;
import com.belbera.customizechanger.ui.fragment.picker.PickerGridFragment;
import com.media.picker.R;
import com.media.picker.bean.MediaOnlineInfo;

import contentserver.ContentServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23, online tab: the picker as the customize page opens it lists the server's wallpapers of its first category. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Test
    public void onlineTabListsTheFirstCategorysWallpapers() {
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // as CustomizeFragment opens it once the album may be read (request 8194)
        MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
        builder.context = page;
        OnlinePickerFragment online = new OnlinePickerFragment();
        online.setArguments(new Bundle());
        builder.loader = online;
        PickerGridFragment local = new PickerGridFragment();
        local.setArguments(new Bundle());
        builder.theme = local;
        builder.allowLocal = true;
        builder.resultCallback = list -> { };
        new MediaPickerLauncher(builder).launch();
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        ConnectivityManager network = picker.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork()); // as a phone tells a new callback of its network
        }
        picker.tabGroup.check(R.id.tab_online);
        waitFor(() -> firstPage(online) != null && !firstPage(online).items.isEmpty());
        OnlineMediaFragment first = firstPage(online);
        assertEquals(online.items.get(0).name, online.tabLayout.getTabAt(0).getCustomView().<android.widget.TextView>findViewById(R.id.tab_text).getText().toString());
        for (Object item : first.items) {
            assertEquals(online.items.get(0).code, ((MediaOnlineInfo) item).categoryCode);
        }
        assertEquals(first.items.size(), first.recyclerView.getAdapter().getItemCount());
    }

    private static OnlineMediaFragment firstPage(OnlinePickerFragment online) {
        for (Fragment f : online.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMediaFragment && ((OnlineMediaFragment) f).category == online.items.get(0)) {
                return (OnlineMediaFragment) f;
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
