package com.belbera.customizechanger.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
            ReportActivityTest.send(c.get(), "Copies my photo", "");
            HomePages.until(() -> c.get().isFinishing());
            assertTrue(c.get().isFinishing());
        }
        try (ActivityController<MessageHomeActivity> c = Robolectric.buildActivity(MessageHomeActivity.class).setup()) {
            TextView system = c.get().findViewById(R.id.system_msg);
            HomePages.until(() -> system.getVisibility() == View.VISIBLE);
            assertTrue(system.getText().toString(), system.getText().toString().contains("Copies my photo"));
            assertEquals("1", ((TextView) c.get().findViewById(R.id.systemMsgRightIcon)).getText().toString());
            c.get().findViewById(R.id.system_area).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(MessageSystemActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<MessageSystemActivity> s = Robolectric.buildActivity(MessageSystemActivity.class, next).setup()) {
                RecyclerView list = s.get().findViewById(R.id.recycler_view);
                HomePages.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                TextView first = list.getChildAt(0).findViewById(R.id.message_title);
                assertEquals("Report received", first.getText().toString());
            }
        }
    }
}
