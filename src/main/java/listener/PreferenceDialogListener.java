/*
 * Handles the two buttons of the preference settings' unsaved-changes dialog: confirm closes the
 * dialog and then submits the current selection through the fragment view, while cancel finishes
 * the host activity so the changes are dropped.
 */
package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.PreferenceDialog;
import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

import n9.ActionListener;

/** The unsaved-changes dialog of the preference settings: confirm saves the choice (and closes), cancel leaves without saving. */
public final class PreferenceDialogListener implements ActionListener {
    public final PreferenceDialog dialog;
    public final PreferenceSettingFragmentView view;

    public PreferenceDialogListener(PreferenceDialog dialog, PreferenceSettingFragmentView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onConfirm(View v) {
        dialog.dismiss();
        view.submitSelection();
    }

    @Override
    public void onCancel(View v) {
        // When the fragment has no host activity, cancel does nothing.
        if (view.getHostActivity() != null) {
            view.getHostActivity().finish();
        }
    }
}
