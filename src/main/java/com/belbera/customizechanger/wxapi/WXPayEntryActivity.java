/*
 * Receives the WeChat payment result, marks it handled on WxManager, and closes itself. A zero
 * error code logs a success event and asks WxManager to confirm the payment with queryPayResult.
 * Any other code tells the pending pay listener that the payment failed and clears that listener.
 */
package com.belbera.customizechanger.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import callback.PayListener;

import payment.PayCallback;

import sdk.AccountSdk;

import wechat.PaySuccessCallback;
import wechat.WxManager;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WxManager.INSTANCE.api.handleIntent(getIntent(), this);
  }

  @Override public void onReq(BaseReq baseReq) {

  }

  @Override public void onResp(BaseResp baseResp) {
    WxManager manager = WxManager.INSTANCE;
    PayResp payResp = (PayResp) baseResp;
    // This is set before the branch, so the manager sees the result as delivered whether the
    // payment succeeded or failed.
    manager.payHandled = true;
    if (payResp.errCode == 0) {
      AccountSdk.getInstance().logEvent(WxManager.appContext, "vxin_pay_success");
      AccountSdk.getInstance().reportEvent(WxManager.appContext, "vxin_pay_success");
      // No listener is called on this branch. What happens after the query is left to
      // PaySuccessCallback.
      manager.queryPayResult(new PaySuccessCallback(manager));
    } else {
      PayListener payListener = manager.payListener;
      // A failure reaches the listener as code -2, an empty message and the reason pay_fail. The
      // listener is then cleared so this path does not call it again.
      if (payListener != null) {
        ((PayCallback) payListener).onPayResult(-2, "", "pay_fail");
      }
      manager.payListener = null;
    }
    finish();
  }
}
