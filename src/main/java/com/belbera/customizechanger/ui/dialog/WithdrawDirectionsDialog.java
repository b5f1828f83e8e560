/*
 * Bottom-anchored, full-width dialog that shows the withdraw directions layout and passes its
 * close icon to a CloseClickListener bound to this dialog, with the same theme and slide animation
 * as the other bottom dialogs.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.R;

import listener.CloseClickListener;

public class WithdrawDirectionsDialog extends Dialog {

    public WithdrawDirectionsDialog(@NonNull Context context) {
        super(context, R.style.customer_dialog_theme);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PayDialogAnimation);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_directions);
        // Stretches the window to full screen width, with the height following the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View closeIcon = findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(new CloseClickListener(this));
    }
}
