/*
 * An end-to-end test of the cover editor. It uploads two single-colour pictures and launches
 * CoverEditedActivity with their URLs through its launcher. It stacks both pictures in the
 * two-picture mode and moves the top one below by calling the drag callback directly. After
 * finishing, it checks the Intent handed to UploadMaterialActivity: the uploaded URL, and the
 * saved bitmap's size and the colour of each half. Native graphics mode is on so the saved file
 * holds real drawn pixels.
 */
package com.belbera.customizechanger.ui.activity.cover;

import static com.belbera.customizechanger.MainLoop.tap;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job: a cover made of two of the creator's pictures stacked (the one picked on top, then dragged below), saved and handed to the upload form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverEditedActivityTest {

    @After
    public void signOut() {
        // Drops the signed-in user after the test so later tests do not inherit it.
        AppStart.dropUserState();
    }

    /** A picture of one colour, uploaded as the creator's earlier uploads were; its URL. */
    static String uploaded(int color) {
        // A 40x60 bitmap is filled with one colour, so any pixel of it identifies which picture it
        // came from.
        Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the result.
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody body = RequestBody.create(png.toByteArray(), MediaType.parse("image/png"));
        // The image is sent as multipart form field "file" through the app's own API service, and
        // toBlocking().first() waits for the single response before the URL is read.
        return ApiServiceProvider.getApiService().uploadImage(MultipartBody.Part.createFormData("file", "c.png", body))
                .toBlocking().first().getResult().getUrl();
    }

    @Test
    public void twoPicturesStackedAreSaved() throws Exception {
        // Glide is reset because it is a singleton that can still belong to an earlier test's
        // Application.
        com.bumptech.glide.Glide.tearDown();
        EarningsUser.signIn();
        List<String> covers = new ArrayList<>();
        // Red is added first and blue second, so in the offered list blue is at position 1.
        covers.add(uploaded(Color.RED));
        covers.add(uploaded(Color.BLUE));
        // A bare host Activity launches the editor so its shadow records the Intent that was
        // started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoverEditedActivity.CoverEditedLauncher.start(host, covers);
        Intent open = shadowOf(host).getNextStartedActivity();
        CoverEditedActivity editor = Robolectric.buildActivity(CoverEditedActivity.class, open).setup().get();

        tap(editor.findViewById(R.id.iv_mode_2));
        RecyclerView offered = editor.findViewById(R.id.bottomRv);
        // Both offered pictures must be laid out before the child at index 1 can be tapped.
        waitFor(() -> offered.getChildCount() == 2);
        tap(offered.getChildAt(1)); // the blue one goes on top
        CoverRecyclerView stacked = editor.findViewById(R.id.topRv);
        // Two stacked covers show both pictures in the top list, with blue in position 0.
        waitFor(() -> stacked.getChildCount() == 2);
        // a long-press drag of the top cover below the other, as ItemTouchHelper calls its callback
        RecyclerView.ViewHolder first = stacked.findViewHolderForAdapterPosition(0);
        // DragCallback is an inner class, so it is created on this particular CoverRecyclerView
        // instance.
        CoverRecyclerView.DragCallback drag = stacked.new DragCallback();
        // The calls follow ItemTouchHelper's order: select for drag, move from position 0 onto
        // position 1, then clear.
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(stacked, first, stacked.findViewHolderForAdapterPosition(1));
        drag.clearView(stacked, first);
        tap(editor.findViewById(R.id.iv_finish));

        // The wait peeks without consuming, so the next line can still take the started Intent.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(UploadMaterialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("cover_result_URL").contains("/files/upload/"));
        Bitmap cover = BitmapFactory.decodeFile(next.getStringExtra("cover_result_local_path"));
        // The saved cover is 580x820 whatever the 40x60 sizes of the sources.
        assertEquals(580, cover.getWidth());
        assertEquals(820, cover.getHeight());
        // x=290 is the horizontal centre of 580; y=200 lies in the upper half and y=620 in the
        // lower half of 820.
        int top = cover.getPixel(290, 200), bottom = cover.getPixel(290, 620);
        // After the drag, red sits on top and blue below; the thresholds of 200 and 60 allow for
        // scaling and blending at the edges.
        assertTrue(Color.red(top) > 200 && Color.blue(top) < 60);
        assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 60);
    }
}
