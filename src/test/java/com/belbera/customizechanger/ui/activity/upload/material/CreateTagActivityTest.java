/*
 * Robolectric test of the screen where an upload's tags are made. It opens the activity with one
 * sub tag already passed in and first tries Done too early. It then picks a primary tag through
 * its dialog, types a sub tag through the other dialog, and checks what Done returns. The steps
 * run in this order because Done is refused while no primary tag is chosen. Each dialog also fills
 * the adapter that the result is built from.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import static com.belbera.customizechanger.MainLoop.click;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.LabelBean;
import com.belbera.customizechanger.ui.activity.upload.material.impl.CreateTagActivityView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Tags made for an upload: a primary tag picked from the server's in its dialog, a sub tag typed in the other; Done returns both. */
@RunWith(RobolectricTestRunner.class)
public class CreateTagActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tagCreated() {
        ArrayList<String> sub = new ArrayList<>(List.of("sky"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTagActivity.class).putStringArrayListExtra("sub_tags", sub);
        try (ActivityController<CreateTagActivity> c = Robolectric.buildActivity(CreateTagActivity.class, intent).setup().visible()) {
            CreateTagActivityView view = c.get().view;
            // With no primary tag yet, Done must show the choose-primary-tag toast instead of
            // finishing.
            click(view.mComplete);
            assertEquals(c.get().getString(R.string.upload_choose_primary_tag), ShadowToast.getTextOfLatestToast());

            click(view.mPrimaryTagItem);
            RecyclerView grid = view.primaryTagDialog.tagRecyclerView;
            waitFor(() -> grid.getAdapter().getItemCount() > 0);
            // The dialog's grid is measured and laid out by hand at 1080x1920 so that a view
            // holder exists for position 0 before its label is tapped.
            grid.measure(1080, 1920);
            grid.layout(0, 0, 1080, 1920);
            click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tag_label));
            click(view.primaryTagDialog.confirmButton);
            // The expected name is read from the dialog's first default-page tag, the one at grid
            // position 0 tapped above.
            String primary = view.primaryTagDialog.getDefaultPageTags().get(0).getName();
            assertEquals(List.of(primary), view.primaryTagAdapter.tags);

            click(view.mSubTagItem);
            assertTrue(view.subTagDialog.isShowing());
            // The tag is typed with a space and is expected back as "sunset", appended after the
            // "sky" that was passed in.
            view.subTagDialog.inputEdit.setText("sun set");
            click(view.subTagDialog.confirmButton);
            assertEquals(List.of("sky", "sunset"), view.subTagAdapter.tags);

            click(view.mComplete);
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            Intent result = shadowOf(c.get()).getResultIntent();
            android.os.Parcel parcel = android.os.Parcel.obtain();
            result.writeToParcel(parcel, 0); // as Android hands the result back
            // If any extra could not be written to the parcel, the write above would throw; the
            // primary tags come back as a serialized list of LabelBean.
            assertEquals(primary, ((List<LabelBean>) result.getSerializableExtra("primary_tags")).get(0).getName());
            assertEquals(List.of("sky", "sunset"), result.getStringArrayListExtra("sub_tags"));
        }
    }
}
