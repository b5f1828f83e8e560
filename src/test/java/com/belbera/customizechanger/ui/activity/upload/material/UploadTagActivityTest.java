/*
 * Robolectric tests of the upload tag page. One test types a tag, confirms it with the keyboard's
 * Done action and completes, then checks the result intent and the saved recent tags. The other
 * leaves the page at once and runs the main loop past a delayed keyboard request.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import state.VideoGuideState;

/** Job: a tag typed on the upload tag page goes back to the upload form and into the recent tags. */
@RunWith(RobolectricTestRunner.class)
public class UploadTagActivityTest {

    @Test
    public void tagChosenAndReturned() throws Exception {
        AppStart.consented();
        try (ActivityController<UploadTagActivity> page = Robolectric.buildActivity(UploadTagActivity.class).setup()) {
            HomePages.idle();
            // Tapping Complete with no tag entered must leave the page open.
            page.get().mvpView.completeTextView.performClick();
            assertTrue("no tag yet: nothing to complete", !page.get().isFinishing());
            HomePages.idle();
            // The tag is typed with a comma and is expected back as seaside; IME_ACTION_DONE adds
            // it before Complete is tapped.
            page.get().mvpView.editText.setText("sea,side");
            page.get().mvpView.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
            page.get().mvpView.completeTextView.performClick();
            assertTrue(page.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
            assertEquals(Arrays.asList("seaside"), shadowOf(page.get()).getResultIntent().getStringArrayListExtra("sub_tags"));
            // The tag is also written to the preferences under key_upload_tag_his.
            assertEquals("seaside", VideoGuideState.contextHolder.preferences.getString("key_upload_tag_his", ""));
        }
    }

    /** Left at once with the phone's back key: the keyboard, asked for 0.6 s after the page opened, finds the page gone. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void leftAtOnceTheAppGoesOn() throws Exception {
        AppStart.consented();
        ActivityController<UploadTagActivity> page = Robolectric.buildActivity(UploadTagActivity.class).setup();
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        // The page is destroyed before the delayed work runs; idling one second then runs it, and
        // the test fails if that throws.
        page.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
