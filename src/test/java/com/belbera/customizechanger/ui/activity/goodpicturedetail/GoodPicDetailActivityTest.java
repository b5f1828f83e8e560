/*
 * Checks the picture-set detail screen. The first test opens the picked-photos list in a bare
 * FragmentActivity through GoodPicFragmentTest.open and taps its second row. It captures the
 * intent that tap starts and uses it to launch GoodPicDetailActivity. It then unticks one of the
 * set's four pictures, downloads the rest and compares each saved file byte for byte with the
 * server's copy. The second test clears the static sPageTag and expects the screen to finish
 * during setup. Before each test, consent is given, a device album is set up and image-read
 * permission is granted.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.goodpicture.GoodPicFragmentTest;

import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A picture set opened from the picked-photos list; its selected pictures are saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class GoodPicDetailActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
        DeviceAlbum.setUp();
        // Without this permission the save path would not be reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    @Test
    public void savesTheSelectedPicturesOfTheSet() throws Exception {
        Intent open;
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            // The list fragment is hosted in a plain FragmentActivity, so only the intent it
            // starts is used.
            RecyclerView list = GoodPicFragmentTest.open(c).view.mRecyclerView;
            MainLoop.tap(list.getChildAt(1)); // "Wild set", four pictures
            // Read before the controller closes; this intent carries the chosen set to the detail
            // screen.
            open = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<GoodPicDetailActivity> d = Robolectric.buildActivity(GoodPicDetailActivity.class, open).setup()) {
            android.view.View root = d.get().getWindow().getDecorView();
            RecyclerView grid = root.findViewById(R.id.recycler_view);
            // Waits until all four pictures of the set are bound.
            AppStart.idleUntil(() -> grid.getChildCount() == 4);
            assertEquals("Wild set", ((TextView) root.findViewById(R.id.txt_title)).getText().toString());
            // Untick the first picture: three are left to save.
            WallpaperBean skipped = d.get().view.adapter.getItems().get(0);
            MainLoop.tap(grid.getChildAt(0));
            TextView download = root.findViewById(R.id.lotDown);
            // One tap left three of four ticked, so all four start selected.
            assertEquals("Download(3)", download.getText().toString());
            MainLoop.tap(download);
            AppStart.idleUntil(() -> "3 pictures saved to the album".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("3 pictures saved to the album", ShadowToast.getTextOfLatestToast());
            for (WallpaperBean w : d.get().view.adapter.getItems()) {
                // The file name is the URL's last segment, e.g. ".../x.jpg" gives "x.jpg"; the
                // same name is looked up on the server.
                String name = w.getUrl().substring(w.getUrl().lastIndexOf('/') + 1);
                File saved = new File(WallpaperPaths.getPicturesWallartDir(), name);
                // A file must exist exactly for the pictures still ticked.
                assertEquals(w != skipped, saved.exists());
                if (w != skipped) {
                    // The server's bundled resource of the same name is the reference content.
                    try (InputStream served = ContentServer.class.getResourceAsStream("/server/files/" + name)) {
                        assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
                    }
                }
            }
        }
    }

    @Test
    public void closesWithoutASet() {
        // Static, so it is cleared here so that no set is available when the activity starts.
        GoodPicDetailActivity.sPageTag = null;
        try (ActivityController<GoodPicDetailActivity> d = Robolectric.buildActivity(GoodPicDetailActivity.class).setup()) {
            // Finishing during setup shows the screen gives up without a set.
            assertTrue(d.get().isFinishing());
        }
    }
}
