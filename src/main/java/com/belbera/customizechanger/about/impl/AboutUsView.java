/*
 * Fills the about screen once the fields are bound: a toolbar with a back button and title, the
 * app icon, a version line, and a protocol sentence with two character ranges marked by span
 * objects built from this view. The layout from getLayoutId must hold the toolbar, image and two
 * text views that the bound fields expect.
 */
package com.belbera.customizechanger.about.impl;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import c.c.a.m.x.c.y;

import com.app.common.ImageRequest;
import com.app.common.about.presenter.AboutUsPresenter;
import com.app.common.about.presenter.ColorSpanAgreeProtocol;
import com.app.common.about.presenter.ColorSpanPrivacyProtocol;
import com.mvp.lib.core.view.BaseMvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import e.u.t;

public class AboutUsView extends BaseMvpView<AboutUsPresenter> {

  @BindView(R.id.toolbar)
  public MWToolbar mToolbar;

  @BindView(R.id.image)
  public AppCompatImageView mIcon;

  @BindView(R.id.text_version)
  public AppCompatTextView mVersion;

  @BindView(R.id.text)
  public AppCompatTextView mProtocol;

  @Override
  public void initView() {
    this.mToolbar.setBackButtonVisible(true);
    this.mToolbar.setTitle(R.string.about_us);
    ((ImageRequest) ((ImageRequest) t.m1(this.context).n().H(R.drawable.ad_bff)).w(new y(3), true)).F(
        this.mIcon);
    // Shows the app name followed directly by the literal "1.2.1", with nothing between them.
    mVersion.setText(this.context.getResources().getString(R.string.app_name) + "1.2.1");

    SpannableString text = new SpannableString(this.context.getString(R.string.protocol_declare));
    ColorSpanAgreeProtocol clickableSpanAgreeProtocol = new ColorSpanAgreeProtocol(this);
    ColorSpanPrivacyProtocol clickableSpanPrivacyProtocol = new ColorSpanPrivacyProtocol(this);
    // The spans cover characters 2–5 and 7–10, since the end index is exclusive. protocol_declare
    // must therefore be at least 11 characters long, or setSpan throws an
    // IndexOutOfBoundsException.
    text.setSpan(clickableSpanAgreeProtocol, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    text.setSpan(clickableSpanPrivacyProtocol, 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    mProtocol.setText(text);
    // LinkMovementMethod passes taps on the text to any ClickableSpan inside it; without it, the
    // spans get no clicks.
    mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_about_us;
  }
}
