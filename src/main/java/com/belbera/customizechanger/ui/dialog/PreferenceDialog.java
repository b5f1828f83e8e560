/*
 * Shows a two-button dialog whose title and message are held in fields, so they can be set before
 * or after creation. The setters store the text and also write it to the view once it exists.
 * onCreate copies the stored strings into the views, turning null or empty into an empty string.
 * onClick falls back from mActionListener to clickListener, then calls onCancel and dismisses for
 * cancel, or calls onConfirm for confirm.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

import n9.ActionListener;

public class PreferenceDialog extends Dialog implements View.OnClickListener {
    public AppCompatTextView mCancelView;
    public AppCompatTextView mConfirmView;

    /**
     * Once onClick copies clickListener in here, later changes to clickListener are ignored unless
     * this field is reset to null.
     */
    public ActionListener mActionListener = null;

    /** The buttons' listener under the other version's name; used when no mActionListener is set. */
    public ActionListener clickListener = null;

    public String mTitle = "";

    public String mMessage = "";

    public AppCompatTextView mTitleView;

    public AppCompatTextView mMessageView;

    public PreferenceDialog(Context context) {
        super(context, 2131951890);
    }

    public void setMessageText(String text) {
        this.mMessage = text;
        TextView textView = this.mMessageView;
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(text) ? "" : this.mMessage);
        }
    }

    public void setContentText(String text) {
        setMessageText(text);
    }

    public void setTitleText(String text) {
        this.mTitle = text;
        TextView textView = this.mTitleView;
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(text) ? "" : this.mTitle);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (this.mActionListener == null) this.mActionListener = this.clickListener;
        if (id != 2131362021) {
            // Confirm leaves the dialog open; only the cancel branch dismisses.
            if (id == 2131362154 && this.mActionListener != null) {
                this.mActionListener.onConfirm(v);
            }
        } else {
            if (this.mActionListener != null) {
                this.mActionListener.onCancel(v);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558566);
        // R here is imported from the butterknife package, so this is that package's title id.
        this.mTitleView = (AppCompatTextView) findViewById(R.id.title);
        this.mMessageView = (AppCompatTextView) findViewById(2131362797);
        this.mConfirmView = (AppCompatTextView) findViewById(2131362154);
        this.mCancelView = (AppCompatTextView) findViewById(2131362021);
        this.mTitleView.setText(TextUtils.isEmpty(this.mTitle) ? "" : this.mTitle);
        this.mMessageView.setText(TextUtils.isEmpty(this.mMessage) ? "" : this.mMessage);
        this.mConfirmView.setOnClickListener(this);
        this.mCancelView.setOnClickListener(this);
    }
}
