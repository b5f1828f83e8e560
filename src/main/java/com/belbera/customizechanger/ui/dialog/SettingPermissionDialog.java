/*
 * Shows a confirm/cancel dialog that explains a storage permission request, with text built in
 * onStart from string resources and the caller-supplied desc. onCreate inflates the layout and
 * binds the views, so the click handlers and mContent exist before onStart fills in the text.
 * Agree dismisses first and then notifies the optional ConfirmListener; cancel only dismisses.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbera.customizechanger.R;

public class SettingPermissionDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.content)
    public AppCompatTextView mContent;
    @BindView(R.id.cancel)
    public AppCompatTextView mCancel;
    @BindView(R.id.agree)
    public AppCompatTextView mAgree;

    /**
     * Optional; when null, agree only dismisses.
     */
    public ConfirmListener listener;

    /**
     * Set this before the dialog is shown; an empty or null value is replaced by the album string
     * resource in onStart.
     */
    public String desc = "";

    public SettingPermissionDialog(FragmentActivity activity) {
        super(activity, R.style.AppDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_setting_permission);
        ButterKnife.bind(this);
        mAgree.setOnClickListener(view -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        mCancel.setOnClickListener(view -> dismiss());

    }

    @Override
    public final void onStart() {
        super.onStart();
        String permission = this.getContext().getResources().getString(R.string.storage_permission);
        if (TextUtils.isEmpty(desc)){
            desc = this.getContext().getString(R.string.album);
        }
        // The setting_permission_content format takes two arguments in this order: the storage
        // permission name, then desc.
        mContent.setText(this.getContext().getResources().getString(R.string.setting_permission_content, permission,
                desc));
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
