/*
 * Builds the web screen's content at runtime. Once the view is ready, it copies the url and title
 * extras from the hosting activity's intent into the presenter and shows the title in a toolbar
 * with a back button. It then adds a WebView that fills the content frame, configures it, loads
 * the url and gives it a client. The WebView is destroyed and dropped when the view is destroyed.
 */
package com.belbera.customizechanger.web.impl;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import shared.app.core.web.client.WebClientCallback;
import shared.app.core.web.client.WebClientPresenter;
import shared.mvp.framework.arch.view.BaseMvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class WebClientActivityView extends BaseMvpView<WebClientPresenter> {
    @BindView(R.id.mToolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.mWebContent)
    public FrameLayout mWebContent;
    /**
     * Created in onViewReady rather than bound from the layout, so it is null before that call and
     * again after onDestroy.
     */
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_client;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that arrives before onViewReady has run, or one after
        // this field was already cleared.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewReady() {
        // Read the page address and title passed to the activity
        Intent intent = presenter.activity.getIntent();
        // Either extra is null when the caller left it out, and that null is what reaches setTitle
        // and loadUrl.
        presenter.url = intent.getStringExtra("url");
        presenter.title = intent.getStringExtra("title");
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.title);
        webView = new WebView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        mWebContent.addView(webView);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true); //支持js
        webSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); //缩放至屏幕大小
        webSetting.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSetting.setBuiltInZoomControls(false); //设置内置的缩放控件 为false不显示缩放按钮
        webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSetting.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式


        webView.loadUrl(presenter.url);

        webView.setWebViewClient(new WebClientCallback(this));
    }
}
