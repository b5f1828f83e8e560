/*
 * Shows a confirmation dialog whose text combines the app name with a message, then reports
 * acceptance to a ConfirmListener. Buttons are wired in onCreate right after binding, and the text
 * is rebuilt in every onStart from the current message field.
 */
package com.belbera.customizechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.umzid.R;

public class SettingPermissionDialog extends Dialog {
    @BindView
    public AppCompatTextView mContent;
    @BindView
    public AppCompatTextView mCancel;
    @BindView
    public AppCompatTextView mAgree;
    /**
     * Callers may set this before showing; an empty value is replaced by a default resource string
     * in onStart.
     */
    public String message = "";

    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public void onAgreeClick(View v) {
        // The dialog is dismissed before onConfirm runs, so the listener is called with the dialog
        // already closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void onCancelClick(View v) {
        dismiss();
    }

    public SettingPermissionDialog(Context context) {
        super(context, 2131755244);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492924);
        ButterKnife.bind(this);
        mAgree.setOnClickListener(this::onAgreeClick);
        mCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        String appName = getContext().getResources().getString(R.string.app_name);
        // Writing the default back into message means later onStart calls reuse it rather than
        // seeing an empty value.
        if (TextUtils.isEmpty(message)) {
            message = getContext().getString(2131689612);
        }
        mContent.setText(getContext().getResources().getString(2131689594,
                appName,
                message));
    }


}
