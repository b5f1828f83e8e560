/*
 * View of the real-name signing page. setupViews logs a page-show event, sets up the toolbar,
 * retry text and progress bar, then builds a WebView in code, adds it to the container and loads
 * an address taken from a string resource. Page callbacks go to RealNameWebViewClient and
 * RealNameWebChromeClient, both given this view. showLoading and hideLoading toggle the Lottie
 * animation. onContractSuccess opens WxBindActivity, logs contract_success, posts a SignEvent and
 * closes the activity.
 */
package com.belbera.customizechanger.ui.activity.sign.impl;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mvp.BaseMvpView;

import butterknife.BindView;

import k4.ReloadClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.alibind.WxBindActivity;
import com.belbera.customizechanger.widget.MWToolbar;

import event.SignEvent;

import progress.ProgressHelper;

import realname.RealNameWebChromeClient;
import realname.RealNameWebViewClient;

import realnamecontract.RealNameSignPresenterContract;
import realnamecontract.RealNameSignViewContract;

import analytics.EventTracker;

public class RealNameSignView extends BaseMvpView<RealNameSignPresenterContract> implements RealNameSignViewContract {

    /**
     * These fields are filled by RealNameSignView_ViewBinding and may be null, which is why every
     * use below is null-checked.
     */
    @BindView(R.id.title_bar)
    public MWToolbar mToolbar;
    @BindView(R.id.activity_web_contain)
    public FrameLayout mWebContain;
    @BindView(R.id.real_name_sign_text)
    public TextView mTvSubmit;
    @BindView(R.id.real_name_sign_progress)
    public ProgressBar mProgress;
    @BindView(R.id.real_name_sign_loading)
    public LottieAnimationView mLottie;

    /**
     * Wraps mProgress. It is created in setupViews and is null before then.
     */
    public ProgressHelper progressHelper;

    @Override
    public int getLayoutId() {
        return R.layout.view_real_name_sign;
    }

    @Override
    public void hideLoading() {
        // The animation is paused before hiding, so it stops running frames while invisible.
        if (mLottie != null) {
            mLottie.pauseAnimation();
        }
        if (mLottie != null) {
            mLottie.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (mLottie != null) {
            mLottie.playAnimation();
        }
        if (mLottie != null) {
            mLottie.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onContractSuccess() {
        WxBindActivity.Companion.start(activity, "");
        EventTracker.trackEvent(MWApplication.context, "contract_success", null);
        // Posted on the default EventBus so subscribers elsewhere learn of the completed signing
        // before this activity finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SignEvent(4, null, 2));
        activity.finish();
    }

    @Override
    public void setupViews() {
        EventTracker.trackEvent(MWApplication.context, "contract_page_show", null);
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.real_name_sign_title);
            mToolbar.setBackButtonVisible(true);
        }
        if (mTvSubmit != null) {
            mTvSubmit.setOnClickListener(new ReloadClickListener(this));
        }
        if (mProgress != null) {
            // INVISIBLE keeps the bar's layout space, so the page does not shift when progress
            // appears.
            mProgress.setVisibility(View.INVISIBLE);
        }
        progressHelper = new ProgressHelper(mProgress);
        // The WebView is created in code with the activity as context and sized to fill its
        // parent. If mWebContain is missing, the WebView is still configured and loaded but never
        // shown.
        WebView webView = new WebView(activity);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mWebContain != null) {
            mWebContain.addView(webView);
        }
        // 进行一些Webview的设置
        WebSettings webSettings = webView.getSettings();
        // 使能Web页面的放大缩小
        webSettings.setSupportZoom(true);
        // 隐藏原生的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 不保存密码
        webSettings.setSavePassword(false);
        // 如果webview中需要加载https和http内容，需要设置
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 文字缩放比例为 100%
        webSettings.setTextZoom(100);
        // 开启数据库
        webSettings.setDatabaseEnabled(true);
        // 加载图片资源
        webSettings.setLoadsImagesAutomatically(true);
        // webview 不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        // 设置 webview 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 允许webview对文件的操作
        webSettings.setAllowFileAccess(true);
        // 不允许 file URL 中的 JS 读取其他本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 不允许 file URL 中的 JS 访问任意来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许 JS 自动打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Single-column layout together with overview mode and wide viewport turned off lays pages
        // out at the screen width instead of a zoomed-out desktop width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不使用概览模式和宽视口
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        // 使能 dom 缓存
        webSettings.setDomStorageEnabled(true);
        // Lets the WebView take focus when a node asks for it, so page inputs can receive the
        // keyboard.
        webSettings.setNeedInitialFocus(true);
        // 设置默认的文本编码模式
        webSettings.setDefaultTextEncodingName("utf-8");
        // 其他页面逻辑设置
        webSettings.setDefaultFontSize(16);
        // The default size 16 applies at the fixed 100 percent text zoom. Any smaller page font is
        // raised to 12.
        webSettings.setMinimumFontSize(12);
        webSettings.setGeolocationEnabled(true);
        // 加载链接
        // 链接地址放在字符串资源中
        webView.loadUrl(webView.getContext().getString(R.string.key_find_sign_helper));
        webView.setWebViewClient(new RealNameWebViewClient(this));
        // 设置 webChromeClient 回调监听
        webView.setWebChromeClient(new RealNameWebChromeClient(this));
    }

}
