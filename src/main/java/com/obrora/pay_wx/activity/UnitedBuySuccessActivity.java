/*
 * Shows the success page after a united VIP purchase. It sets window and bar colours, pads the top
 * by the status bar height, and displays the redeem code passed in as the keyCode extra. Tapping
 * the code area hands the clipboard manager to ClipboardClickListener, Glide loads four step
 * images, and the back and exchange buttons share SuccessClickListener with indices 0 and 1. A
 * non-empty code is also uploaded through the AccountSdk listener.
 */
package com.obrora.pay_wx.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obrora.pay_wx.R;

import payscreen.BaseActivity;
import base.SuccessClickListener;

import clipboard.ClipboardClickListener;

import sdk.AccountSdk;

import statusbar.StatusBarUtils;

public class UnitedBuySuccessActivity extends BaseActivity {
	public static final int DEFAULT_CODE = 0;

	public String keyCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_united_buy_success);
		if (getWindow() != null) {
			getWindow().setBackgroundDrawableResource(R.color.color_F7F7F7);
		}
		StatusBarUtils.setLightStatusBar(this, true);
		getWindow().setNavigationBarColor(getColor(R.color.color_FF2E2D32));

		int statusHeight = StatusBarUtils.getStatusBarHeight(this);
		// Top padding equal to the status bar height keeps the content below the bar that
		// setLightStatusBar styles.
		findViewById(R.id.united_buy_success_top_padding).setPadding(0, statusHeight, 0, 0);
		((ImageView) findViewById(R.id.united_buy_success_iv_back)).setOnClickListener(new SuccessClickListener(this, 0));

		AppCompatTextView tvCode = findViewById(R.id.united_vip_tv_code);
		if (getIntent() != null) {
			// A missing extra leaves keyCode null. The code line is still formatted, and the
			// upload below is skipped.
			keyCode = getIntent().getStringExtra("keyCode");
			tvCode.setText(getString(R.string.wx_str_united_vip_code, keyCode));
		}

		ConstraintLayout codeArea = findViewById(R.id.united_vip_code_area);
		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The listener receives the clipboard manager from here rather than looking it up itself.
		codeArea.setOnClickListener(new ClipboardClickListener(this, cm));

		AppCompatImageView iv1 = findViewById(R.id.united_vip_success_process_iv_1);
		AppCompatImageView iv2 = findViewById(R.id.united_vip_success_process_iv_2);
		AppCompatImageView iv3 = findViewById(R.id.united_vip_success_process_iv_3);
		AppCompatImageView iv4 = findViewById(R.id.united_vip_success_process_iv_4);
		// Each step image loads into its own view, first through fourth, in order.
		Glide.with(this).load(R.drawable.ic_united_vip_success_step_first).into(iv1);
		Glide.with(this).load(R.drawable.ic_united_vip_success_step_second).into(iv2);
		Glide.with(this).load(R.drawable.ic_united_vip_success_step_third).into(iv3);
		Glide.with(this).load(R.drawable.ic_united_vip_success_step_fourth).into(iv4);

		((AppCompatTextView) findViewById(R.id.united_vip_success_bt_exchange)).setOnClickListener(new SuccessClickListener(this, 1));
		// The code is uploaded only when it is non-empty and a listener is registered. Otherwise
		// nothing is sent.
		if (!TextUtils.isEmpty(keyCode)) {
			AccountSdk.AccountSdkListener listener = AccountSdk.getInstance().listener;
			if (listener != null) {
				listener.uploadVipCode(this, keyCode);
			}
		}
	}

}
