package ve;

import android.content.DialogInterface;

import o9.DialogShownFlag;

/** The notification dialog's dismissal (one shared instance): the dialog is no longer on screen. */
public final class NotifyDismissListener implements DialogInterface.OnDismissListener {
    public static final NotifyDismissListener instance = new NotifyDismissListener();

    private NotifyDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogShownFlag.shown = false;
    }
}
