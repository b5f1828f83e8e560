package wechat;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.google.gson.JsonObject;

import java.io.IOException;

import account.login.LoginManager;
import app.common.AccountManager;
import app.common.JsonUtils2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import pay.PayManager;

/**
 * The server's answer to a WeChat login (the auth code sent by WXEntryActivity): the account is stored as W's
 * logins store it (token, account info) and the login's hearers get 1; a failed call or refusal gets 0.
 */
public final class LoginCallback implements Callback {
    public final WxManager manager;

    public LoginCallback(WxManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> manager.notifyLoginResult(0));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        JsonObject result = PayManager.result(response);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (result == null) {
                manager.notifyLoginResult(0);
                return;
            }
            String json = result.toString();
            AccountInfo info = (AccountInfo) JsonUtils2.fromJson(AccountInfo.class, json);
            LoginManager.saveToken(info.getToken());
            MWSharedPrefs.getInstance(MWApplication.instance).putString2("key_account_info", json);
            AccountManager.getInstance().accountInfo = info;
            manager.notifyLoginResult(1);
        });
    }
}
