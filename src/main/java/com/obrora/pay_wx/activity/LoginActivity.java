/*
 * Login screen with a WeChat login button, an agreement toggle and a terms line holding two
 * clickable links. Callers start it for a result with request code 1000, and may pass a source
 * string and a show_modify flag, which onCreate reads back into fields. finishWithResult ends the
 * screen: on success it sends source and show_modify to the AccountSdk listener and sets
 * RESULT_OK, and otherwise it sets RESULT_CANCELED. adjustLayout moves the WeChat button on
 * tablets and schedules a scroll, both at creation and on every configuration change.
 */
package com.obrora.pay_wx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import com.obrora.pay_wx.R;

import base.BaseActivity;
import base.LoginClickListener;

import device.ActivityUtils;

import dimen.DimenUtils;

import movement.MovementHelper;

import screen.ThemeManager;

import scroll.ScrollRunnable;

import sdk.AccountSdk;

import statusbar.StatusBarUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
	public static final int DEFAULT_FLAG = 0;

	public View ratioAgreeView;
	public NestedScrollView scrollView;
	public ConstraintLayout rootLayout;

	/**
	 * 微信登录item
	 */
	public LinearLayout wechatLoginLayout;

	/**
	 * This holds "" until onCreate finds a non-empty source extra. finishWithResult returns it to
	 * the listener.
	 */
	public String source = "";
	public boolean showModify = false;

	/**
	 * 登录后返回
	 *
	 * @param success true 时回传登录来源信息并返回 RESULT_OK
	 */
	public void finishWithResult(Boolean success) {
		// Only success reaches the listener. A cancel just sets RESULT_CANCELED and finishes.
		if (success) {
			Bundle bundle = new Bundle();
			bundle.putString("source", source);
			bundle.putBoolean("show_modify", showModify);
			AccountSdk.AccountSdkListener listener = AccountSdk.getInstance().listener;
			if (listener != null) {
				listener.onLoginFinished(bundle);
			}

			setResult(RESULT_OK);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/**
	 * 启动，带入额外信息
	 */
	public static void startWithExtras(Activity activity, Bundle bundle) {
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.putExtras(bundle);
		// Request code 1000 is the same in both starters, so the caller cannot tell which one
		// started the screen from the code alone.
		activity.startActivityForResult(intent, 1000);
	}

	/**
	 * 启动，带入source
	 */
	public static void startWithSource(Activity activity, String source) {
		Intent intent = new Intent(activity, LoginActivity.class);
		intent.putExtra("source", source);
		// Unlike startWithExtras, this always sends show_modify as false.
		intent.putExtra("show_modify", false);
		activity.startActivityForResult(intent, 1000);
	}

	/**
	 * 取消登录
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithResult(false);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The layout depends on the device and orientation, so it is worked out again after each
		// configuration change.
		adjustLayout();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThemeManager.getInstance().apply(this);

		StatusBarUtils.setLightStatusBar(this, true);

		setContentView(R.layout.activity_login);

		View statusBarView = findViewById(R.id.statusbar);
		wechatLoginLayout = findViewById(R.id.wechat_login);
		scrollView = findViewById(R.id.nested_scroll);
		rootLayout = findViewById(R.id.login_root);


		// rootLayout and scrollView are assigned above, and adjustLayout needs both of them.
		adjustLayout();
		int statusHeight = StatusBarUtils.getStatusBarHeight(LoginActivity.this);
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) statusBarView.getLayoutParams();
		params.height = statusHeight;
		statusBarView.setLayoutParams(params);
		// Each click listener gets its own index: 0 for back, 1 for the agree toggle and 2 for
		// WeChat login.
		findViewById(R.id.back).setOnClickListener(new LoginClickListener(this, 0));
		// 同意按钮
		ratioAgreeView = findViewById(R.id.ratio_agree);
		ratioAgreeView.setOnClickListener(new LoginClickListener(this, 1));
		wechatLoginLayout.setOnClickListener(new LoginClickListener(this, 2));

		// 服务条款
		TextView agreementView = findViewById(R.id.agreement);
		SpannableStringBuilder builder = new SpannableStringBuilder();
		String serviceStr = getString(R.string.read_and_agree) + " ";

		String wechatStr = " " + getString(R.string.wx_and) + " ";
		// The span offsets follow the order the text is appended. If serviceStr has 5 characters,
		// the term 4, wechatStr 3 and privacy 4, then pos1=5, pos2=9, pos3=12 and pos4=16.
		int pos1 = serviceStr.length();

		String serviceTerm = getString(R.string.wx_protocol);
		int pos2 = pos1 + serviceTerm.length();
		int pos3 = pos2 + wechatStr.length();

		String privacy = getString(R.string.wx_privacy);
		int pos4 = pos3 + privacy.length();
		builder.append(serviceStr);
		// setSpan runs right after append, so the builder already holds the characters the span
		// covers.
		builder.append(serviceTerm).setSpan(new ProtocolSpan(LoginActivity.this), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(wechatStr);
		builder.append(privacy).setSpan(new PrivacySpan(LoginActivity.this), pos3, pos4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(" ");
		// One MovementHelper is created lazily and shared. A movement method is needed for the
		// ClickableSpans to receive taps.
		if (MovementHelper.instance == null) {
			MovementHelper.instance = new MovementHelper();
		}
		agreementView.setMovementMethod(MovementHelper.instance);
		agreementView.setText(builder);

		// A transparent highlight hides the background flash when a link is pressed.
		agreementView.setHighlightColor(getResources().getColor(android.R.color.transparent));

		Intent intent = getIntent();
		// Both extras are read only when a source key is present. Without it, source stays "" and
		// showModify stays false.
		if (intent.hasExtra("source")) {
			source = intent.getStringExtra("source");
			showModify = intent.getBooleanExtra("show_modify", false);

			// A null or empty source becomes "", so the shown event is logged only for a real
			// source.
			if (TextUtils.isEmpty(source)) {
				source = "";
			} else {
				AccountSdk.AccountSdkListener listener = AccountSdk.getInstance().listener;
				if (listener != null) {
					listener.logEvent(LoginActivity.this, "account_number_show", "source", source);
				}
			}
		}
	}

	public final void adjustLayout() {
		// On tablets a new ConstraintSet places wechat_login 12dp above policy_wrapper, centred
		// between the parent's start and end, and then applies it to rootLayout.
		if (ActivityUtils.isPad(LoginActivity.this)) {
			ConstraintSet constraintSet = new ConstraintSet();
			int targetId = R.id.wechat_login;
			constraintSet.i(targetId, 0);
			constraintSet.f(targetId, DimenUtils.dp(this, 50f));
			constraintSet.connect(targetId, ConstraintSet.BOTTOM, R.id.policy_wrapper, ConstraintSet.TOP, DimenUtils.dp(this, 12f));
			constraintSet.connect(targetId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
			constraintSet.connect(targetId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
			constraintSet.h(targetId, DimenUtils.dpWithMax(this, 504f, 20f));
			constraintSet.a(rootLayout);
		}

		// The scroll is posted so it runs after the current layout pass. This happens on every
		// device, not only tablets.
		scrollView.post(new ScrollRunnable(this));
	}

	/**
	 * 协议链接样式：蓝色、无下划线
	 */
	public abstract class LinkSpan extends ClickableSpan {
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(getColor(R.color.color_FF009DFF));
			ds.setUnderlineText(false);
		}
	}
}
