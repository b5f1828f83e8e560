/*
 * Hosts an in-app web page. start launches it with a Bundle of extras, and getPresenter builds one
 * WebClientPresenter around a WebClientDelegate the first time and returns that same presenter
 * afterwards. Back presses go through the web view's history. On one fixed server page that has
 * history behind it, back asks for confirmation instead of navigating. The three permission
 * callbacks are empty, so permission results change nothing here.
 */
package com.belbera.customizechanger.ui.activity.web;

import app.network.ApiClientConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

import creator2.WebClientDelegate;

import dialogs.ConfirmDialog;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import ui.web.support.WebClientPresenter;
import ui.web.support.WebDialogCallback;

public class WebClientActivity extends PermissionActivity<WebClientActivityView> {

    /**
     * Every extra in args is copied onto the intent; WebClientActivityView.initView later reads
     * the "url", "title" and "no_js" keys from it.
     */
    public static void start(Context context, Bundle args) {
        Intent intent = new Intent(context, WebClientActivity.class);
        intent.putExtras(args);
        androidx.core.content.ContextCompat.startActivity(context, intent, null);
    }

    public WebClientPresenter presenter = null;
    public WebClientDelegate webModel;

    @Override
    public MvpView getPresenter() {
        // An existing webModel is reused rather than replaced when the presenter is first built.
        if (presenter == null) {
            if (webModel == null) {
                webModel = new WebClientDelegate(this);
            }
            presenter = new WebClientPresenter(webModel);
        }
        return presenter;
    }

    @Override
    public void onPermissionsGranted(int requestCode) {

    }

    @Override
    public void onPermissionsDenied() {

    }

    @Override
    public void onPermissionsAlreadyGranted(int requestCode) {

    }

    @Override
    public void onBackPressed() {
        // The match ignores case but must cover the whole server URL, including its trailing
        // fragment; any other page with history just goes back.
        if (activityView.webView.canGoBack() && presenter.pageUrl.equalsIgnoreCase(ApiClientConfig.serverUrl("http://web.example/app/h5/author-plan/index.html#/"))) {
            // 显示确认对话框
            WebClientActivityView activityView = this.activityView;
            // The dialog is created once and kept on the view; its title, right text and listener
            // are set again on each press.
            if (activityView.confirmDialog == null) {
                activityView.confirmDialog = new ConfirmDialog(activityView.activity);
            }
            activityView.confirmDialog.title = activityView.activity.getString(2131886279);
            activityView.confirmDialog.rightText = activityView.activity.getString(2131886278);
            ConfirmDialog confirmDialog = activityView.confirmDialog;
            confirmDialog.listener = new WebDialogCallback(activityView);
            confirmDialog.show();
        } else if (activityView.webView.canGoBack()) {
            activityView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
