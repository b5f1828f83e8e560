/*
 * Robolectric test for tab 1's cartoon flow. A subscribed user picks a photo through the album
 * source, and the photo is handed to MediaPickerLauncher.resultCallback. The test checks that
 * CartoonCreateActivity receives it under the "mediaInfo" extra. That page is then run in its own
 * controller until two styles are made on the server. Finally the main screen's restart is checked
 * so it starts no further page.
 */
package com.base.aicreater.module.cartoon;

import static org.junit.Assert.assertEquals;
import static com.base.aicreater.AiUser.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;
import app.mediapicker2.MediaPickerLauncher;

import com.base.aicreater.AiUser;
import com.base.telrevo.bean.AiCartoonTask;
import com.base.telrevo.bean.AnimeListResBean;
import com.base.telrevo.bean.ApiResData;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.media.picker.bean.MediaInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Tab 1, a photo picked from the album is uploaded and made a cartoon of the chosen style. */
@RunWith(RobolectricTestRunner.class)
public class CartoonCreateActivityTest {

    /**
     * Writes a fixed-name 120x160 solid-colour PNG to the cache directory and returns one
     * MediaInfo whose uri and thumbnailUri both point at it.
     */
    static MediaInfo photo(MWApplication app) throws Exception {
        File file = new File(app.getCacheDir(), "me.png");
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff4488cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaInfo info = new MediaInfo();
        info.uri = Uri.fromFile(file);
        info.thumbnailUri = info.uri;
        info.path = file.getPath();
        return info;
    }

    @Test
    public void pickedPhotoBecomesACartoon() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("ann@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            main.get().activityView.mTabLayout.getTabAt(1).select();
            // Thirty idle frames give the cartoon tab time to load before its select-photo view is
            // clicked.
            idle(30);
            main.get().findViewById(com.base.aicreater.R.id.tvSelectPhoto).performClick();
            idle(5);
            AiUser.chooseAlbum();
            idle(5);
            // This only consumes the picker launch. The pick itself is simulated through the
            // static result callback below.
            AiUser.started(main.get(), com.media.picker.ui.AiMediaPickerLocalActivity.class);
            ArrayList<MediaInfo> picked = new ArrayList<>();
            picked.add(photo(app));
            MediaPickerLauncher.resultCallback.onResult(picked);
            Intent create = AiUser.started(main.get(), CartoonCreateActivity.class);
            // The photo must reach the cartoon page unchanged. The uri in the page's "mediaInfo"
            // extra must equal the one picked.
            assertEquals(picked.get(0).uri, ((MediaInfo) create.getParcelableExtra("mediaInfo")).uri);
            // MainActivity is paused and stopped as it would be while the cartoon page covers it,
            // so the later restart has a matching lifecycle.
            main.pause().stop();

            try (ActivityController<CartoonCreateActivity> c = Robolectric.buildActivity(CartoonCreateActivity.class, create).setup()) {
                CartoonCreateView view = c.get().activityView;
                // Waits until the template list has items and the first one has a result, meaning
                // the first style was made without any tap.
                HomePages.until(() -> view.templateAdapter.getItemCount() > 0 && ((AiCartoonTask) view.templateAdapter.items.get(0)).result != null);
                RecyclerView styles = c.get().findViewById(com.base.aicreater.R.id.rvTemplateList);
                assertEquals(3, styles.getAdapter().getItemCount());
                // Clicking position 1 chooses the second of the three styles; the wait below ends
                // once that item has its result.
                styles.findViewHolderForAdapterPosition(1).itemView.performClick();
                HomePages.until(() -> ((AiCartoonTask) view.templateAdapter.items.get(1)).result != null);
                CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
                // Records are read through the app's service, page 1 with a page size of 10. Two
                // records mean one per style made, with nothing made twice.
                ApiResData<AnimeListResBean> records = AiUser.call(k -> ai.fetchRecords(1, 10, k));
                // the first style is made on opening, the chosen one after it
                assertEquals(2, records.result.data.size());
                // Checks the type of the record at index 0 of the returned list.
                assertEquals("mono", records.result.data.get(0).type);
            }
            // Back from the cartoon page: the main screen starts again and opens no second one
            main.restart().resume();
            idle(5);
            // No intent left queued after the restart means resuming the main screen opened no
            // second cartoon page.
            assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
        }
    }
}
