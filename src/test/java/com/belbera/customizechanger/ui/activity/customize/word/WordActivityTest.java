/*
 * Tests the word wallpaper screen opened on a picture made by another test. The presenter's input
 * field creates a text sticker in its editor, and style and colour taps restyle that current
 * sticker. Finishing and then downloading saves an image and hands its uri to the result screen.
 * The second test checks the clock and the sticker border after such a save.
 */
package com.belbera.customizechanger.ui.activity.customize.word;

import static com.belbera.customizechanger.MainLoop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;

import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryJobTest;
import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sticker.TextSticker;

/** The word wallpaper made from typed text: a line style picked before any text is typed changes nothing (the code checks
 *  for a text); the typed text underlined and coloured pink is saved in the picture handed to the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordActivityTest {

    @Before
    public void consented() throws Exception {
        // Each test starts from a consented app, before any activity is built.
        AppStart.consented();
    }

    @Test
    public void wordWallpaperFromTypedText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordActivity.class).putExtra("origin_path", EditBlurryJobTest.picture());
        // visible() gives the views a layout, so the taps below land.
        WordActivity activity = Robolectric.buildActivity(WordActivity.class, intent).setup().visible().get();
        WordActivityView view = activity.view;

        tap(activity.findViewById(R.id.underline)); // before any text: nothing to style
        assertNull(view.getPresenter().editor.currentSticker);

        // Setting the text is what creates the sticker, so the current sticker exists from here
        // on.
        view.getPresenter().input.setText("Hello");
        TextSticker text = (TextSticker) view.getPresenter().editor.currentSticker;
        assertEquals("Hello", text.text);
        tap(activity.findViewById(R.id.middle));
        tap(activity.findViewById(R.id.underline));
        // The flags must equal exactly anti-alias plus underline, so any other paint flag still
        // set would fail the check.
        assertEquals(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG, text.textPaint.getFlags());
        tap(view.txPink);
        // The colour is resolved from the resource, so the check stays right if the pink value
        // changes.
        int pink = activity.getColor(R.color.pink);
        assertEquals(pink, text.textPaint.getColor());

        tap(view.tvFinish);
        tap(view.download);
        // Returns the intent that started the result screen; its uri extra points at the saved
        // image.
        Intent next = AiUser.started(activity, ResultActivity.class);
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(next.getParcelableExtra("uri")));
        boolean hasPink = false;
        // Both loop conditions stop at the first pixel that is exactly pink, as ARGB. Blended edge
        // pixels do not count.
        for (int x = 0; x < saved.getWidth() && !hasPink; x++) {
            for (int y = 0; y < saved.getHeight() && !hasPink; y++) {
                hasPink = saved.getPixel(x, y) == pink;
            }
        }
        assertTrue(hasPink);
    }

    @Test
    public void clockAndStickerBorderComeBackAfterSaving() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordActivity.class).putExtra("origin_path", EditBlurryJobTest.picture());
        WordActivityView view = Robolectric.buildActivity(WordActivity.class, intent).setup().visible().get().view;
        view.getPresenter().input.setText("Hello");
        tap(view.tvFinish);
        tap(view.download);
        // Saving must leave the clock visible and the sticker border shown again afterwards.
        assertEquals(View.VISIBLE, view.time.getVisibility());
        assertFalse(view.getPresenter().editor.hideBorder);
    }
}
