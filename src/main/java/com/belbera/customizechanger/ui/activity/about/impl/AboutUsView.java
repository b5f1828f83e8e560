/*
 * Builds the About screen: a toolbar with back button and title, the app icon loaded with Glide
 * and rounded corners, a version line, and a protocol text whose two substrings become tappable
 * spans handled by the privacy and terms listeners. initView relies on the Butter Knife binding
 * having filled the four view fields before it runs.
 */
package com.belbera.customizechanger.ui.activity.about.impl;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.about.AboutUsPresenter;
import app.about.PrivacyClickListener;
import app.about.TermsClickListener;

import butterknife.BindView;

import com.belbera.customizechanger.widget.MWToolbar;

import com.belbera.customizechanger.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ui.PresenterActivity;

public class AboutUsView extends PresenterActivity<AboutUsPresenter> {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(com.bytedance.R.id.image)
    public AppCompatImageView mIcon;
    @BindView(com.belbera.customizechanger.R.id.tv_version)
    public AppCompatTextView mVersion;
    @BindView(butterknife.R.id.text)
    public AppCompatTextView mProtocol;

    @Override
    public final int getLayoutId() {
        return 2131558428;
    }

    @Override
    public final void initView() {
        this.mToolbar.setBackButtonVisible(true);
        this.mToolbar.setTitle(2131886442);
        Glide.with(activity).load(Integer.valueOf(2131231323)).transform(new RoundedCorners(3)).into(mIcon);
        // The label string and the fixed version text are joined with nothing added between them.
        mVersion.setText(activity.getResources().getString(2131886203) + "2.0.6");
        String str = activity.getString(2131886561);
        String str2 = activity.getString(2131886562);
        // The format receives str2 first, then str. The spans below locate each one by its first
        // occurrence in the formatted text, so both must appear there; if one is missing, indexOf
        // gives -1 and setSpan throws.
        String format = activity.getString(2131886514, str2, str);
        SpannableString spannableString = new SpannableString(format);
        int indexOf = format.indexOf(str2);
        int indexOf2 = format.indexOf(str);
        PrivacyClickListener privacyListener = new PrivacyClickListener(this);
        TermsClickListener termsListener = new TermsClickListener(this);
        // The end is start plus length. For example, text at 10 with 6 characters covers 10 to 16.
        spannableString.setSpan(privacyListener, indexOf, indexOf + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsListener, indexOf2, str.length() + indexOf2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocol.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the spans' click handling; without it the
        // spans are drawn but taps do nothing.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
