/*
 * Shows the privacy agreement text with two tappable titles, each opening a web page, plus agree
 * and reject buttons. onStart rebuilds the text each time it runs. It wraps both titles in double
 * angle brackets, formats them into one string and finds each by indexOf. It then covers each
 * title with a click span. Neither back nor a touch outside cancels the dialog.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.click.ClickListener;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import app.facedialog.ClickHandler;
import app.network.ApiClientConfig;

/**
 * 用户隐私协议对话框
 */
public class PrivacyDialog extends Dialog {

    @BindView(R.id.content)
    AppCompatTextView mContent;
    @BindView(R.id.reject)
    AppCompatTextView mReject;
    @BindView(R.id.agree)
    AppCompatTextView mAgree;

    public Listener listener;

    public PrivacyDialog(Activity activity) {
        super(activity, 2131951923);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558544);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        final String title1 = new StringBuilder("\u300a").append(getContext().getString(2131886561)).append("\u300b").toString();
        final String title2 = new StringBuilder("\u300a").append(getContext().getString(2131886562)).append("\u300b").toString();
        String privacy = getContext().getString(2131886487, title1, title2);
        SpannableString spannableString = new SpannableString(privacy);
        // indexOf returns the first match, so each title must appear in the formatted text; a
        // missing title gives -1, and setSpan then throws.
        int index1 = privacy.indexOf(title1);
        int index2 = privacy.indexOf(title2);

        ClickListener clickListener1 = new ClickListener() {
            @Override
            public void onClick(View widget) {
                Bundle args = new Bundle();
                // The resource path is turned into a full URL by ApiClientConfig.serverUrl before
                // the web page opens.
                args.putString("url", ApiClientConfig.serverUrl(getContext().getResources().getString(2131886636)));
                args.putString("title", getContext().getString(2131886561));
                // With no_js true, WebClientActivityView skips the jsCreator bridge for this page.
                args.putBoolean("no_js", true);
                WebClientActivity.start(getContext(), args);
            }
        };
        ClickListener clickListener2 = new ClickListener() {
            @Override
            public void onClick(View widget) {
                Bundle args = new Bundle();
                args.putString("url", ApiClientConfig.serverUrl(getContext().getResources().getString(2131886638)));
                args.putString("title", getContext().getString(2131886562));
                args.putBoolean("no_js", true);
                WebClientActivity.start(getContext(), args);
            }
        };

        // Example: a title of three characters found at index 10 is covered from 10 to 13, with no
        // span growth when text is inserted at either end.
        spannableString.setSpan(clickListener1, index1, index1 + title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickListener2, index2, index2 + title2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.setText(spannableString);
        // LinkMovementMethod routes taps inside the text to the click spans; without it the titles
        // would not respond.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Agree and reject use different handler classes, each given this dialog.
        mAgree.setOnClickListener(new ClickHandler(this, 8));
        mReject.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 8));
    }

    /**
     * Declares no methods, so this class makes no calls through the listener field.
     */
    public interface Listener {

    }
}
