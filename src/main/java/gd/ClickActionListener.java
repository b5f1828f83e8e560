package gd;

import android.os.Bundle;

import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.dialog.AdVipDialog;

/** The ad-or-VIP dialog's taps: 0 close, 1 go to the VIP center (the app's subscription screen). */
public final class ClickActionListener implements android.view.View.OnClickListener {
    public final AdVipDialog dialog;
    public final int which;

    public ClickActionListener(AdVipDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(android.view.View v) {
        if (which == 1) {
            SubscribeActivity.SubscribeLauncher.start(dialog.context, new Bundle());
        }
        dialog.dismiss();
    }
}
