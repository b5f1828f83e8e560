/*
 * Robolectric test of CreatorNoticeActivity started with no extras. It waits for the server's
 * three tabs and a visible question list, checks the first tab's questions and answers, then taps
 * the second tab. It waits until a different list is the visible one and checks its contents.
 * shownList finds the on-screen list among the views that share the rvData id, and question reads
 * one text field from a laid-out row.
 */
package com.belbera.customizechanger.ui.activity.creator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The creators' questions (CreatorNoticeActivity, started with no extras) show the server's tabs, each with its questions. */
@RunWith(RobolectricTestRunner.class)
public class CreatorNoticeActivityTest {

    @Before
    public void consented() throws Exception {
        // Consent is granted before each test so the activity can load from the server.
        AppStart.consented();
    }

    /** The question list of the page on the screen. */
    static RecyclerView shownList(View root) {
        // A one-element array holds the match while the loop below walks the views.
        RecyclerView[] found = new RecyclerView[1];
        // The ArrayDeque is used as a stack (push and pop), so views are walked depth-first
        // starting from the root.
        java.util.ArrayDeque<View> walk = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!walk.isEmpty()) {
            View v = walk.pop();
            // A list counts only when it is shown and getGlobalVisibleRect reports some area on
            // screen. When several lists match, the last one visited wins, and null is returned if
            // none match.
            if (v.getId() == R.id.rvData && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) found[0] = (RecyclerView) v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) walk.push(((android.view.ViewGroup) v).getChildAt(i));
        }
        return found[0];
    }

    static String question(RecyclerView list, int at, int id) {
        // The row at position `at` must already be laid out; findViewByPosition returns null
        // otherwise and this call then fails.
        return ((TextView) list.getLayoutManager().findViewByPosition(at).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTabsAndQuestions() {
        try (ActivityController<CreatorNoticeActivity> c = Robolectric.buildActivity(CreatorNoticeActivity.class).setup()) {
            TabLayout tabs = c.get().findViewById(R.id.tabLayout);
            // Both conditions are needed: three tabs from the server, and a list visible on screen
            // to read.
            MainLoop.waitFor(() -> tabs.getTabCount() == 3 && shownList(c.get().getWindow().getDecorView()) != null);
            // The lottieView is expected to be hidden once loading is done.
            assertEquals(View.GONE, c.get().findViewById(R.id.lottieView).getVisibility());
            // Each tab uses a custom view that is a TextView holding the tab title.
            assertEquals("Income", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
            RecyclerView first = shownList(c.get().getWindow().getDecorView());
            assertEquals(3, first.getAdapter().getItemCount());
            assertEquals("Which categories can I upload to?", question(first, 0, R.id.tv_question));
            assertEquals("Your works can go into these categories: Nature, Animals, Abstract, Stickers.", question(first, 0, R.id.tv_answer));

            MainLoop.tap(tabs.getTabAt(1).view);
            // The list is compared by identity, so the wait ends when another tab's list becomes
            // the visible one.
            MainLoop.waitFor(() -> shownList(c.get().getWindow().getDecorView()) != first);
            RecyclerView second = shownList(c.get().getWindow().getDecorView());
            // The second tab holds two questions, and position 1 is its last.
            assertEquals(2, second.getAdapter().getItemCount());
            assertEquals("When can I withdraw?", question(second, 1, R.id.tv_question));
        }
    }
}
