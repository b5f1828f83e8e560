package ve;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.PersonPerDialog;

/**
 * The two buttons of the personal-information consent dialog ({@link PersonPerDialog}): 0 agrees (its owner
 * hears it) and closes, 1 closes without agreeing.
 */
public final class PersonPerClickListener implements View.OnClickListener {
    public final PersonPerDialog dialog;
    public final int which;

    public PersonPerClickListener(PersonPerDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0 && dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
