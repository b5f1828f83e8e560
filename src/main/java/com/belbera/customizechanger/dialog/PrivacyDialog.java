/*
 * Shows a blocking privacy consent dialog whose text embeds two tappable titles, each opening
 * WebClientActivity with a url and title bundle. onCreate inflates the layout and binds the three
 * text views, and onStart then builds the spanned text and wires the buttons, so onStart relies on
 * onCreate having run first. Agreeing stores a preference flag and notifies the host handler,
 * while rejecting finishes the host activity; both dismiss the dialog. A non-null listener must be
 * a PrivacyCallback, since both button handlers cast it.
 */
package com.belbera.customizechanger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.wallpaper.prefs.PreferenceHelper;
import core.app.wallpaper.privacy.callback.PrivacyCallback;
import core.app.wallpaper.widget.span.ClickableLinkSpan;

import com.belbera.customizechanger.web.WebClientActivity;

public class PrivacyDialog extends Dialog {
    @BindView
    public AppCompatTextView mContent;
    @BindView
    public AppCompatTextView mAgree;
    @BindView
    public AppCompatTextView mReject;

    /**
     * Stays null unless the caller sets it; with null, both buttons only dismiss the dialog.
     */
    public PrivacyListener listener;

    public PrivacyDialog(Context context) {
        super(context, 2131755244);
        // Outside taps and the back key are both disabled, so the dialog closes only through the
        // two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void onAgreeClick(View v) {
        if (listener != null) {
            PrivacyCallback callback = (PrivacyCallback) listener;
            // 记录用户已同意隐私条款
            PreferenceHelper.getInstance(callback.host.activity).preferences.edit().putBoolean("k_uapy", true).apply();
            // The flag is written before the handler runs, so the host is notified only after the
            // agreement has been stored.
            callback.host.handler.onPrivacyAgreed();
        }
        // Dismissal happens whether or not a listener is attached.
        dismiss();
    }

    public final void onRejectClick(View v) {
        if (listener != null) {
            ((PrivacyCallback) listener).host.activity.finish();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492922);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each title is wrapped in 《》 so the exact same string can be found again inside the
        // formatted content.
        String agreement = "《" + getContext().getString(2131689618) + "》";
        String policy = "《" + getContext().getString(2131689619) + "》";
        String content = getContext().getString(2131689591,
                agreement,
                policy);
        SpannableString string = new SpannableString(content);

        // indexOf gives the first occurrence, so the spans rely on each bracketed title appearing
        // in the formatted text; for example, a title starting at index 10 with length 6 gets the
        // span from 10 up to 16.
        int agreement_start = content.indexOf(agreement);
        int policy_start = content.indexOf(policy);
        ClickableLinkSpan userAgreement = new ClickableLinkSpan() {
            @Override
            public void onClick(View v) {
                PrivacyDialog.this.onUserAgreement();
            }
        };
        ClickableLinkSpan userPolicy = new ClickableLinkSpan() {
            @Override
            public void onClick(View v) {
                PrivacyDialog.this.onUserPolicy();
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at either edge.
        string.setSpan(userAgreement,
                agreement_start,
                agreement_start + agreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(userPolicy,
                policy_start,
                policy_start + policy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContent.setText(string);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mAgree.setOnClickListener(this::onAgreeClick);
        mReject.setOnClickListener(this::onRejectClick);
    }

    private void onUserAgreement() {
        Bundle bundle = new Bundle();
        // The page title is the same resource string used for the bracketed link text, so the link
        // and the opened page match.
        bundle.putString("url",
                getContext().getResources().getString(2131689642));
        bundle.putString("title", getContext().getString(2131689618));
        WebClientActivity.start(getContext(), bundle);
    }

    private void onUserPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("url",
                getContext().getResources().getString(2131689643));
        bundle.putString("title", getContext().getString(2131689619));
        WebClientActivity.start(getContext(), bundle);
    }

    public interface PrivacyListener {
    }

}
