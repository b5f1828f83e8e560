/*
 * Shows a confirm or cancel dialog from layout_save_dialog2 that cannot be dismissed by tapping
 * outside it. onCreate finds the two buttons and gives each one an ExitDialogClickListener holding
 * this dialog and an index: 0 for confirm and 1 for cancel.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import bb.ExitDialogClickListener;

import com.belbera.customizechanger.R;

public class ExitDialog extends Dialog {
    public AppCompatTextView cancelButton;
    public AppCompatTextView confirmButton;
    /**
     * ExitDialogCallback declares no methods here, and nothing in this class assigns listener, so
     * it stays null unless set from another class.
     */
    public ExitDialogCallback listener = null;

    public interface ExitDialogCallback {
    }

    public ExitDialog(Context context) {
        super(context, R.style.LoadingDialogStyleClean);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_save_dialog2);
        this.confirmButton = (AppCompatTextView) findViewById(R.id.confirmButton);
        this.cancelButton = (AppCompatTextView) findViewById(R.id.cancelButton);
        // One listener class serves both buttons, and the index passed with the dialog is what
        // tells them apart.
        this.confirmButton.setOnClickListener(new ExitDialogClickListener(this, 0));
        this.cancelButton.setOnClickListener(new ExitDialogClickListener(this, 1));
    }
}
