/*
 * Builds and tears down the web page screen that WebClientPresenter drives. initView copies the
 * URL, title and no_js flag from the launching intent into the presenter. It then creates a
 * WebView in code that fills the content frame, minus a bottom margin when a navigation bar is
 * detected. Next it configures the WebView's settings, loads the URL and attaches the page and
 * chrome clients. Unless no_js is set, a CreatorJsBridge holding the stored token and an audit
 * status is exposed to page scripts. unbind empties and destroys the WebView and clears
 * ProgressState's listener lists before the superclass unbinds.
 */
package com.belbera.customizechanger.ui.activity.web.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.widget.MWToolbar;

import app.common.AccountManager;
import app.common.KeyboardHeightWatcher;

import creator2.CreatorJsBridge;
import creator2.ProgressState;

import dialogs.ConfirmDialog;

import ui.PresenterActivity;

import ui.web.support.WebClientPresenter;
import ui.web.support.WebPageClient;
import ui.web.support.WebProgressChromeClient;

import java.util.ArrayList;

public class WebClientActivityView extends PresenterActivity<WebClientPresenter> {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.progress_web_activity)
    ProgressBar mProgress;
    @BindView(R.id.content_web_activity)
    FrameLayout mWebContent;

    /**
     * Set in initView and nulled in unbind; WebClientActivity reads it on back presses, so it is
     * usable only between those two calls.
     */
    public WebView webView;
    public ProgressState callbacks;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Created by WebClientActivity.onBackPressed on first need and reused for later presses.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return 2131558480;
    }

    @Override
    public void initView() {

        Activity activity = this.activity;

        // The watcher instance is not stored anywhere here.
        new KeyboardHeightWatcher(activity);

        // 从 Intent 中读取页面参数
        WebClientPresenter presenter = this.presenter;
        // Missing extras leave pageUrl and pageTitle null and noJs false.
        Intent intent = presenter.mActivity.getIntent();
        presenter.pageUrl = intent.getStringExtra("url");
        presenter.pageTitle = intent.getStringExtra("title");
        presenter.noJs = intent.getBooleanExtra("no_js", false);

        //初始化 toolbar
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.pageTitle);

        mProgress.setVisibility(View.INVISIBLE);
        // The bar starts invisible and is handed to ProgressState.
        callbacks = new ProgressState(mProgress);
        webView = new WebView(activity);
        FrameLayout.LayoutParams params = new
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 可用尺寸与真实尺寸不同时视为存在虚拟导航栏
        boolean hasBottomVirtualKey = false;
        Context context = activity;
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                Point realSize = new Point();
                display.getSize(size);
                display.getRealSize(realSize);
                // Example: a real display of 1080x2340 that reports 1080x2210 usable differs in y,
                // so a bar is assumed; equal sizes on both axes mean no margin.
                hasBottomVirtualKey = realSize.y != size.y || realSize.x != size.x;
            }
        }
        // 有虚拟导航栏时留出底部边距
        if (hasBottomVirtualKey) {
            int navBarHeight = 0;
            if (context != null) {
                Resources resources = context.getResources();
                // The platform dimension is looked up by name; identifier 0 means it was not
                // found, and the margin then stays 0.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (identifier != 0) {
                    navBarHeight = resources.getDimensionPixelSize(identifier);
                }
            }
            params.bottomMargin = navBarHeight;
        }
        webView.setLayoutParams(params);
        mWebContent.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Fixed at 100 percent so the page's text is not scaled by the system font size setting.
        settings.setTextZoom(100);
        //设置使用屏住的缩放
        settings.setSupportZoom(true);
        //设置是否出现缩放工具
        settings.setBuiltInZoomControls(false);
        //不出现缩放的按钮
        settings.setDisplayZoomControls(false);

        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        // 设置文件容许访问
        settings.setAllowFileAccess(true);

        //禁用缓存密码
        settings.setSavePassword(false);
        //允许加载图片
        settings.setLoadsImagesAutomatically(true);
        //编码方式
        settings.setDefaultTextEncodingName("utf-8");

        // 加载 URL
        webView.loadUrl(presenter.pageUrl);
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebProgressChromeClient(this));
        // When no_js is true the bridge is skipped entirely, so pages opened that way, such as
        // PrivacyDialog's links, get no jsCreator object.
        if (!presenter.noJs) {
            int state = MWSharedPrefs.getInstance(presenter.mActivity).isCreator();
            final CreatorJsBridge creatorJsBridge = new CreatorJsBridge(presenter.mActivity, webView);
            // The returned instance is discarded; the token comes from shared preferences, with ""
            // when none is stored.
            AccountManager.getInstance();
            creatorJsBridge.token = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_token", "");

            // Any creator state other than -1 or 2 gives auditStatus 1; for example 0 gives 1,
            // while -1 and 2 give 0.
            if (state != -1 && state != 2) {
                creatorJsBridge.auditStatus = 1;
            } else {
                creatorJsBridge.auditStatus = 0;
            }
            // Page scripts reach the bridge under the name jsCreator.
            webView.addJavascriptInterface(creatorJsBridge, "jsCreator");
        }
    }

    /** Night mode or the configuration changed (the other version's tablet view keeps its title colour). */
    public void changeTitleColor(boolean darkMode, android.content.res.Configuration configuration) {
    }

    /** The window's shape changed (the other version's tablet view sets its toolbar up again then). */
    public void onEvent(theme.ThemeManager event) {
    }

    /** Back button and the page's title on the toolbar. */
    public void updateToolbar() {
        // Repeats the toolbar setup from initView using the title the presenter holds now.
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.pageTitle);
    }

    /** The other version's name for the view set-up. */
    public void bindViews() {
        // Delegates entirely to initView, which creates and adds a new WebView each time it runs.
        initView();
    }

    @Override
    public void unbind() {
        if (webView != null) {
            // Content and history are cleared and the view is detached before destroy, since a
            // WebView should be out of the view hierarchy when destroyed; the parent check covers
            // any parent besides the content frame.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            mWebContent.removeAllViews();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        if (callbacks != null) {
            // Each list that is not null is emptied and dropped so that no listener outlives the
            // screen.
            ArrayList<?> progressListeners = callbacks.progressListeners;
            if (progressListeners != null) {
                progressListeners.clear();
                callbacks.progressListeners = null;
            }
            ArrayList<?> finishListeners = callbacks.finishListeners;
            if (finishListeners != null) {
                finishListeners.clear();
                callbacks.finishListeners = null;
            }
            callbacks = null;
        }
        // Runs last, after the WebView and progress state are released.
        super.unbind();
    }
}
