package wechat;

import android.content.Context;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import callback.PayListener;
import network.HttpClientProvider;
import okhttp3.Request;
import payment.PayCallback;

/**
 * The app's link to WeChat (the real OpenSDK): its IWXAPI, the pending pay (its listener, whether WeChat's answer
 * came, the order), the headers of the app's server calls, and the hearers of a WeChat login's result.
 */
public final class WxManager {
    /** The app's WeChat app id (registered with the SDK; the server's pay requests name the same). */
    public static final String APP_ID = "wx0a1b2c3d4e5f6a7b";

    public static final Context appContext = MWApplication.instance;
    public static final WxManager INSTANCE = new WxManager();

    public final IWXAPI api;
    public boolean payHandled = true;
    public PayListener payListener;
    public String orderId = "";
    public LoginListener loginListener;

    private WxManager() {
        api = WXAPIFactory.createWXAPI(appContext, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** The signed-in user's token (the server keys its users by it), the app's package and client. */
    public void addHeaders(Request.Builder builder) {
        String token = MWSharedPrefs.getInstance(appContext).getString("key_token", "");
        builder.header("token", token == null ? "" : token);
        builder.header("pkg", appContext.getPackageName());
    }

    /** Hands the pay request to WeChat; when the SDK does not send it, LISTENER hears why at once. */
    public void pay(PayReq req, PayCallback listener) {
        orderId = req.extData;
        payHandled = false;
        payListener = listener;
        if (!api.sendReq(req)) {
            payHandled = true;
            payListener = null;
            listener.onPayResult(api.isWXAppInstalled() ? -4 : -3, orderId, api.isWXAppInstalled() ? "wx_send_fail" : "wx_not_installed");
        }
    }

    /** Asks the server whether the pending order is paid; CALLBACK tells the app. */
    public void queryPayResult(PaySuccessCallback callback) {
        Request.Builder builder = new Request.Builder().url(pay.PayManager.url("order/query?orderId=" + orderId));
        addHeaders(builder);
        HttpClientProvider.getInstance().newCall(builder.build()).enqueue(callback);
    }

    /** 1 signed in, 0 not. */
    public void notifyLoginResult(int result) {
        if (loginListener != null) {
            loginListener.onLoginResult(result);
        }
    }

    public interface LoginListener {
        void onLoginResult(int result);
    }
}
