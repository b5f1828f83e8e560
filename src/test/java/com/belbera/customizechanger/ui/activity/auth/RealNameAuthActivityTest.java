/*
 * Runs the real-name form under Robolectric with native graphics. Each test signs a user in and
 * opens the activity, and the user state is dropped afterwards. A helper adds each card side by
 * tapping its button, picking the album choice and answering the GET_CONTENT request with a small
 * PNG from the cache directory. The full test submits the form and reads back what the earnings
 * server stored. The other test shows that an empty name stops the request.
 */
package com.belbera.customizechanger.ui.activity.auth;

import static com.belbera.customizechanger.MainLoop.tap;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.R;
import com.google.gson.JsonObject;

import contentserver.CreatorEarningsApi;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the real-name form sent with both sides of the card from the album (the server keeps it, pending); an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameAuthActivityTest {
    RealNameAuthActivity page;

    @Before
    public void open() throws Exception {
        // Glide's singleton is torn down so each test starts with a fresh image loader.
        com.bumptech.glide.Glide.tearDown();
        EarningsUser.signIn();
        page = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
    }

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    /** Taps the card side's add button, picks "album" and returns a picture from it as the album app would. */
    void addCard(int button) throws Exception {
        tap(page.findViewById(button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.choice_image_album));
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // Naming the file after the button id keeps the front and reverse pictures apart.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card" + button + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60 by 40 bitmap is enough, since only a decodable picture is needed.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void formIsSentAndStaysPending() throws Exception {
        page.view.mEtAuthName.setText("Gus Grey");
        page.view.mEtAuthIdCard.setText("110101199001011234");
        page.view.mEtAuthPhone.setText("13800001111");
        addCard(R.id.iv_auth_card_click_front);
        // Each upload completes asynchronously, and a non-empty URL shows that side is done before
        // the next side is added.
        waitFor(() -> !page.view.frontImageUrl.isEmpty());
        addCard(R.id.iv_auth_card_click_reverse);
        waitFor(() -> !page.view.reverseImageUrl.isEmpty());
        tap(page.view.mTvSubmit);
        String pending = page.getString(R.string.real_name_auth_pending);
        // The pending toast is the signal that the submit call has returned.
        waitFor(() -> pending.equals(ShadowToast.getTextOfLatestToast()));
        // The stored record is looked up by the first name alone, and a status of 0 is what the
        // test counts as pending.
        JsonObject sent = CreatorEarningsApi.realName("Gus");
        assertEquals("Gus Grey", sent.get("realName").getAsString());
        assertEquals("110101199001011234", sent.get("certNo").getAsString());
        assertEquals("13800001111", sent.get("mobile").getAsString());
        // Only the upload path segment is checked, because the rest of the picture's URL comes
        // from the upload.
        assertTrue(sent.get("idCardFrontPic").getAsString().contains("/files/upload/"));
        assertEquals(0, sent.get("status").getAsInt());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void emptyNameIsRefused() {
        page.view.mEtAuthIdCard.setText("110101199001011234");
        page.view.mEtAuthPhone.setText("13800001111");
        tap(page.view.mTvSubmit);
        assertEquals(page.getString(R.string.real_name_auth_name_empty), ShadowToast.getTextOfLatestToast());
        // A null record shows the refused form never reached the server.
        assertNull(CreatorEarningsApi.realName("Gus"));
    }
}
