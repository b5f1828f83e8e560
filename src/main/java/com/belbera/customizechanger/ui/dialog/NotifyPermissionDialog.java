package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import butterknife.ButterKnife;

/**
 * Asks the user to allow the app's notifications (its binder, {@link NotifyPermissionDialog_ViewBinding}, ties
 * both views to {@link #onClick}): the button opens the system's notification settings of this app, the close
 * icon only closes.
 */
public class NotifyPermissionDialog extends Dialog {
    public AppCompatTextView button;
    public AppCompatImageView cancel;

    public NotifyPermissionDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notify_permission);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.notify_permission_open) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }
}
