/*
 * Builds a ConfirmDialog on a Robolectric activity and fills its title, message and listener
 * fields before show(). It then checks the shown message text and visibility, and that one click
 * both reports a confirm to the listener and closes the dialog.
 */
package com.belbera.customizechanger.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void showsItsLayoutFoundByTheIdsTheCodeHolds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = "Delete";
        dialog.message = "Delete this picture?";
        // A one-element array, because the anonymous listener may only capture effectively final
        // locals but still has to record that onConfirm ran.
        boolean[] confirmed = {false};
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override public void onConfirm() { confirmed[0] = true; }
            @Override public void onCancel() { }
        };
        dialog.show();

        TextView message = dialog.findViewById(2131363346);
        assertEquals("Delete this picture?", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        // This single click must both reach onConfirm and dismiss the dialog, as the two
        // assertions below require.
        dialog.findViewById(2131363058).performClick();
        assertTrue(confirmed[0]);
        assertTrue(!dialog.isShowing());
    }
}
