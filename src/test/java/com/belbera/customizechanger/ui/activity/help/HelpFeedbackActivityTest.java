/*
 * Checks that the help screen shows the support address fetched from the server inside a formatted
 * string, and that tapping it copies the bare address to the clipboard with a success toast.
 */
package com.belbera.customizechanger.ui.activity.help;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Help and feedback shows the server's support address and copies it on a tap. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackActivityTest {

    @Test
    public void showsAndCopiesTheSupportAddress() throws Exception {
        // Consent first, so the screen may load its address from the server.
        AppStart.consented();

        Activity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        TextView email = help.findViewById(R.id.tv_email);
        // The address arrives asynchronously; "@" marks that it has been filled in.
        AppStart.idleUntil(() -> email.getText().toString().contains("@"));
        // The shown text is the help_feedback_email_content_pre template formatted with the
        // address.
        assertEquals(help.getString(R.string.help_feedback_email_content_pre, "support@127.0.0.1"), email.getText().toString());

        email.performClick();
        ClipboardManager clipboard = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the address, not the whole sentence, is copied.
        assertEquals("support@127.0.0.1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(help.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }
}
