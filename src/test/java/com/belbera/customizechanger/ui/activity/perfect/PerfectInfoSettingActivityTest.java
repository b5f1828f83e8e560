/*
 * Exercises the preference settings screen, where the user picks one image type and one image
 * style, saves them on the server, and sees them again when the screen reopens. The helper list
 * reaches the PreferenceSettingFragment's view through the activity's lazily created fragment and
 * waits for the data list to load. The helper cell lays out the RecyclerView tall enough that
 * every position has a view holder. The tests cover saving and reloading, leaving through the
 * unsaved-changes dialog without saving, and a direct save call to the API.
 */
package com.belbera.customizechanger.ui.activity.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.ui.dialog.PreferenceDialog;
import com.belbera.customizechanger.ui.activity.funs.MyFunsActivityTest;
import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import preference.PreferenceSettingFragment;

/** Job: preferences picked on the preference settings screen (one type, one style), saved on the server, shown again. */
@RunWith(RobolectricTestRunner.class)
public class PerfectInfoSettingActivityTest {

    @Before
    public void signedIn() throws Exception {
        AppStart.consented();
        // Sign-in reuses the helper from MyFunsActivityTest, and dropUserState in the teardown
        // undoes it.
        MyFunsActivityTest.signIn("p1", "Pia");
    }

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    static PreferenceSettingFragmentView list(ActivityController<PerfectInfoSettingActivity> c) throws Exception {
        // fragment$delegate is the backing field of a Kotlin lazy property, so getValue() creates
        // the fragment or returns the one already made.
        PreferenceSettingFragmentView v = ((PreferenceSettingFragment) c.get().mView.fragment$delegate.getValue()).fragmentView;
        // More than two entries means at least one header plus items have loaded, so cell
        // positions 1 and beyond can exist.
        HomePages.until(() -> v.getDataList().size() > 2);
        return v;
    }

    /** The list's cell at POSITION, the list laid out tall enough to show every cell. */
    static View cell(RecyclerView r, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so an
        // exact 1080 by 4000 pass makes every cell bind before lookup.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void preferencesSaved() throws Exception {
        try (ActivityController<PerfectInfoSettingActivity> c = Robolectric.buildActivity(PerfectInfoSettingActivity.class).setup()) {
            PreferenceSettingFragmentView v = list(c);
            assertTrue("the white title shows", com.belbera.customizechanger.MainLoop.showsOnItsBackground(v.mToolbar.titleView));
            // The index of the style header is one past the type header plus the type items,
            // counted as entries of type "type" with itemType 0; for example, with 5 such entries
            // it is 6, and the first style sits at position 7.
            int styleHeader = 1 + (int) v.getDataList().stream().filter(d -> "type".equals(d.getType()) && d.getItemType() == 0).count();
            cell(v.mRecyclerView, 1).findViewById(com.belbera.customizechanger.R.id.iv_preference_view).performClick();
            cell(v.mRecyclerView, styleHeader + 1).findViewById(com.belbera.customizechanger.R.id.iv_preference_view).performClick();
            // Finish counts as selected only once a type and a style are both picked.
            assertTrue(v.btFinish.isSelected());
            v.btFinish.performClick();
            // Tapping finish saves and closes the screen; the second launch then checks what the
            // server stored.
            assertTrue(c.get().isFinishing());
        }
        try (ActivityController<PerfectInfoSettingActivity> c = Robolectric.buildActivity(PerfectInfoSettingActivity.class).setup()) {
            PreferenceSettingFragmentView v = list(c);
            // The saved selection loads from the server asynchronously, so finish being selected
            // shows it has arrived.
            HomePages.until(() -> v.btFinish.isSelected());
            int styleHeader = 1 + (int) v.getDataList().stream().filter(d -> "type".equals(d.getType()) && d.getItemType() == 0).count();
            assertEquals(View.VISIBLE, cell(v.mRecyclerView, 1).findViewById(com.belbera.customizechanger.R.id.view_preference_view).getVisibility());
            assertEquals(View.VISIBLE, cell(v.mRecyclerView, styleHeader + 1).findViewById(com.belbera.customizechanger.R.id.view_preference_view).getVisibility());
            // Exactly two picks come back, one type and one style, with no extras and no
            // duplicates.
            assertEquals(2, v.presenter.getSelectedItems().size());
        }
    }

    /** A change and back: the unsaved-changes dialog asks; its cancel leaves without saving. */
    @Test
    public void backWithAChangeAsksAndCancelSavesNothing() throws Exception {
        try (ActivityController<PerfectInfoSettingActivity> c = Robolectric.buildActivity(PerfectInfoSettingActivity.class).setup()) {
            PreferenceSettingFragmentView v = list(c);
            cell(v.mRecyclerView, 1).findViewById(com.belbera.customizechanger.R.id.iv_preference_view).performClick();
            // Back with an unsaved change must open the PreferenceDialog instead of finishing the
            // activity.
            c.get().onBackPressed();
            PreferenceDialog dialog = (PreferenceDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(c.get().isFinishing());
            dialog.mCancelView.performClick();
            assertTrue(c.get().isFinishing());
        }
        try (ActivityController<PerfectInfoSettingActivity> c = Robolectric.buildActivity(PerfectInfoSettingActivity.class).setup()) {
            // Cancel left without saving, so the reopened screen has no selected items.
            assertEquals(0, list(c).presenter.getSelectedItems().size());
        }
    }

    /** The preferences saved as the setting screen saves them: the server answers the save with success (ret 200). */
    @Test
    public void preferenceSaveIsAnswered() {
        java.util.Map<String, Object> selection = new java.util.HashMap<>();
        // Sends the same keys the screen saves, one type id and an empty style list, to check that
        // the server accepts an empty style list.
        selection.put("imageTypes", java.util.List.of(1));
        selection.put("imageStyles", java.util.List.of());
        assertEquals(200, app.network.ApiServiceProvider.getApiService().saveUserPreference(selection).toBlocking().first().getRet());
    }
}
