/*
 * Receives WeChat login and share results and closes itself after each one. onCreate hands the
 * launching intent to WxManager's api, which calls back onReq or onResp here. A login response
 * goes on to the server only when its state string matches the expected value and its error code
 * is 0. In that case the auth code is posted as a form to the login endpoint, and the reply goes
 * to LoginCallback asynchronously. Every other login outcome reports result 0 to WxManager at
 * once, and share results are passed to the AccountSdk listener.
 */
package com.belbera.customizechanger.wxapi;

import app.network.ApiClientConfig;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.internal.connection.RealCall;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

import java.util.ArrayList;

import network.HttpClientProvider;

import sdk.AccountSdk;

import wechat.LoginCallback;
import wechat.WxManager;

/**
 * 微信登录/分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WxManager.INSTANCE.api.handleIntent(getIntent(), this);
  }

  @Override public void onReq(BaseReq baseReq) {

  }

  @Override public void onResp(BaseResp baseResp) {
    if (baseResp instanceof SendAuth.Resp) {// 登录
      WxManager manager = WxManager.INSTANCE;
      SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
      // A state that differs from the one expected for this app's auth request is handled like a
      // cancel: it is logged as user_cancel and reported as result 0.
      if (!TextUtils.equals("easy_retouch_wx_lg", authResp.state)) {
        AccountSdk.getInstance().logEventWithValue(WxManager.appContext, "lg_in_fl", "user_cancel");
        manager.notifyLoginResult(0);
      } else {
        int errCode = authResp.errCode;
        // Codes -4 and -2 are logged with the auth code and reported as result 0. Only code 0
        // starts the login request. Other codes are reported as result 0.
        if (errCode != -4 && errCode != -2) {
          if (errCode == 0) {
            String code = authResp.code;
            Request.Builder requestBuilder = new Request.Builder();
            // 以表单提交授权 code
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            HttpUrl.Companion urlCompanion = HttpUrl.Companion;
            // Names and values are form-encoded here, the way FormBody.Builder.add encodes them:
            // spaces become '+' and the listed characters are percent-escaped. This FormBody
            // constructor takes lists that are already encoded. For example, a code "a b" is
            // stored as "a+b".
            names.add(urlCompanion.canonicalize$okhttp("code", 0, "code".length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
                null));
            values.add(urlCompanion.canonicalize$okhttp(code, 0, code.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
                null));
            names.add(urlCompanion.canonicalize$okhttp("type", 0, "type".length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false,
                null));
            values.add(urlCompanion.canonicalize$okhttp("WECHAT", 0, "WECHAT".length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true,
                false, null));
            // The two lists must stay in step. Index 0 pairs "code" with the auth code, and index
            // 1 pairs "type" with "WECHAT".
            requestBuilder.post(new FormBody(names, values));
            requestBuilder.header("pkg", "com.belbera.customizechanger");
            requestBuilder.header("client", "android");
            AccountSdk.AccountSdkListener listener = AccountSdk.getInstance().listener;
            // With no AccountSdk listener registered, the version header is sent with an empty
            // value.
            requestBuilder.header("version", listener != null ? listener.getVersion() : "");
            requestBuilder.url(ApiClientConfig.serverUrl("https://wallpaper-api.example//api/wallpaper/user/login"));
            // WxManager adds its own headers after the fixed pkg, client and version headers.
            manager.addHeaders(requestBuilder);
            Request request = requestBuilder.build();
            // The call is queued, not run on this thread. LoginCallback gets the manager so it can
            // report the server's answer, which may arrive after this activity has finished.
            Call call = HttpClientProvider.getInstance().newCall(request);
            LoginCallback callback = new LoginCallback(manager);
            ((RealCall) call).enqueue(callback);
          } else {
            manager.notifyLoginResult(0);
          }
        } else {
          // For these two codes, the logged value is the response's code field rather than a fixed
          // reason.
          AccountSdk.getInstance().logEventWithValue(WxManager.appContext, "lg_in_fl", authResp.code);
          manager.notifyLoginResult(0);
        }
      }
    } else if (baseResp instanceof SendMessageToWX.Resp) { // 分享
      SendMessageToWX.Resp shareResp = (SendMessageToWX.Resp) baseResp;
      AccountSdk.AccountSdkListener listener = AccountSdk.getInstance().listener;
      if (listener != null) {
        // The SDK's errCode and errStr are passed through unchanged. With no listener set, the
        // share result is dropped.
        listener.onShareResult(WxManager.appContext, shareResp.errCode, shareResp.errStr);
      }
    }
    // Every branch reaches this line, response types other than login and share included, so the
    // activity never stays open. A queued login request keeps running after this.
    finish();
  }
}
