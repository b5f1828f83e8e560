package ve;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belbera.customizechanger.ui.dialog.NotifyDialog;

/** The link in the notification dialog's text: opens the system's notification settings of this app and closes the dialog. */
public final class TermsClickSpan extends NotifyDialog.BlueLinkSpan {
    public final NotifyDialog dialog;

    public TermsClickSpan(NotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, dialog.ctx.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            dialog.ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
