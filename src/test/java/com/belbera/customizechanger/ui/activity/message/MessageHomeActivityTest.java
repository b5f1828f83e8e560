/*
 * Tests the message center. The first test sends a report through ReportActivityTest's helpers,
 * which makes the server add a system notice. The center must then show that notice's text and a
 * count of 1, and its tile starts the system-message list, whose intent is replayed. The second
 * test relies on one unread comment already on the server and follows it to the comment list and
 * its reply sheet. The third marks everything read through the confirm dialog. Lists are measured
 * and laid out by hand before rows are read, and user state is dropped after each test.
 */
package com.belbera.customizechanger.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.report.ReportActivity;
import com.belbera.customizechanger.ui.activity.report.ReportActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the message center lists the user's messages by kind and opens a kind's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageHomeActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void drop() {
        AppStart.dropUserState();
    }

    @Test
    public void messagesListedAndOpened() throws Exception {
        // A report sent brings a system notice.
        try (ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, ReportActivityTest.reportOf(1001)).setup()) {
            // Sends a report on item 1001 with reason text "Copies my photo" and an empty extra
            // field.
            ReportActivityTest.send(c.get(), "Copies my photo", "");
            // The report screen closes once the server accepts it, so the notice exists before the
            // center opens.
            HomePages.until(() -> c.get().isFinishing());
            assertTrue(c.get().isFinishing());
        }
        try (ActivityController<MessageHomeActivity> c = Robolectric.buildActivity(MessageHomeActivity.class).setup()) {
            TextView system = c.get().findViewById(R.id.system_msg);
            // The overview becomes visible only after the center's messages load.
            HomePages.until(() -> system.getVisibility() == View.VISIBLE);
            // The notice quotes the report text; the actual text is the failure message.
            assertTrue(system.getText().toString(), system.getText().toString().contains("Copies my photo"));
            // One unread system message.
            assertEquals("1", ((TextView) c.get().findViewById(R.id.systemMsgRightIcon)).getText().toString());
            c.get().findViewById(R.id.system_area).performClick();
            // The tile starts the system-message list; its intent is replayed below.
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(MessageSystemActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<MessageSystemActivity> s = Robolectric.buildActivity(MessageSystemActivity.class, next).setup()) {
                RecyclerView list = s.get().findViewById(R.id.recycler_view);
                // Two messages are expected; the adapter may be set only after loading, hence the
                // null check.
                HomePages.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
                // Rows exist only after layout: measure with zero specs, then lay out at 1080 by
                // 1920.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                TextView first = list.getChildAt(0).findViewById(R.id.message_title);
                // Row 0 is the report notice.
                assertEquals("Report received", first.getText().toString());
            }
        }
    }

    @Test
    public void commentTappedOffersReplyAndPickingItClosesTheSheet() throws Exception {
        // The server holds one unread comment: its badge shows; the comment tile opens the comment list.
        try (ActivityController<MessageHomeActivity> c = Robolectric.buildActivity(MessageHomeActivity.class).setup()) {
            TextView badge = c.get().findViewById(R.id.tv_common_comment_count);
            // The badge becomes visible once the unread count arrives.
            HomePages.until(() -> badge.getVisibility() == View.VISIBLE);
            assertEquals("1", badge.getText().toString());
            // The icon, not the badge, opens the comment list.
            c.get().findViewById(R.id.tv_common_comment_icon).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(MessageCommentListActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<MessageCommentListActivity> l = Robolectric.buildActivity(MessageCommentListActivity.class, next).setup()) {
                RecyclerView list = l.get().findViewById(R.id.comment_list_recycler);
                // One comment row from the server.
                HomePages.until(() -> list.getAdapter().getItemCount() == 1);
                // Laid out by hand so row 0 can be read.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                assertEquals("Thanks, glad you like it", ((TextView) list.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
                // Tapping a comment opens a sheet of options.
                list.getChildAt(0).performClick();
                // The latest dialog is the sheet opened by the tap.
                Dialog sheet = ShadowDialog.getLatestDialog();
                TextView option = sheet.findViewById(R.id.comment_reply_report_tv_option);
                assertEquals("Reply", option.getText().toString());
                option.performClick();
                // Lets the dismissal run before the sheet is checked.
                HomePages.idle();
                assertFalse(sheet.isShowing());
            }
        }
    }

    @Test
    public void readAllAfterTheOverviewShowsSaysSo() throws Exception {
        try (ActivityController<MessageHomeActivity> c = Robolectric.buildActivity(MessageHomeActivity.class).setup()) {
            TextView system = c.get().findViewById(R.id.system_msg);
            // The action is taken only after the overview has loaded.
            HomePages.until(() -> system.getVisibility() == View.VISIBLE);
            // Asks to mark everything read; a confirm dialog appears.
            c.get().findViewById(R.id.tv_quickly_read).performClick();
            // Confirms in the dialog just opened.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // The toast comes after the server answers.
            HomePages.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("All messages marked as read", ShadowToast.getTextOfLatestToast());
            // With nothing unread, the system message line is hidden.
            assertEquals(View.GONE, system.getVisibility());
        }
    }
}
