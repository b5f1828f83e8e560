package pay;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.common.AccountManager;
import app.network.ApiClientConfig;
import network.HttpClientProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import wechat.WxManager;

/**
 * WeChat pay of the VIP products: a pay creates the order on the app's server (/api/wallpaper/vip/wx/order),
 * hands the server's pay request to the WeChat SDK (WxManager) and tells the result to the callbacks registered
 * under the request's scene. Only the server's answer to the order query (after WeChat's answer) says paid.
 */
public final class PayManager {
    private static final PayManager instance = new PayManager();
    static final Handler main = new Handler(Looper.getMainLooper());

    final Map<PayCallback, Integer> callbacks = new LinkedHashMap<>();

    public static PayManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    /** The open id of the account whose VIP order the server answered paid (null: none). */
    String paidVipOpenId;

    /** VIP on these pay screens: the signed-in account has a VIP order that the server answered paid. */
    public boolean isVip() {
        com.belbera.customizechanger.bean.AccountInfo info = AccountManager.getInstance().getAccountInfo();
        return AccountManager.isLoggedIn() && info != null && paidVipOpenId != null && paidVipOpenId.equals(info.getOpenId());
    }

    /** The server answered a VIP order of the signed-in account paid. */
    public void onVipPaid() {
        com.belbera.customizechanger.bean.AccountInfo info = AccountManager.getInstance().getAccountInfo();
        paidVipOpenId = info == null ? null : info.getOpenId();
    }

    public void addCallback(int scene, PayCallback callback) {
        callbacks.put(callback, scene);
    }

    public void removeCallback(PayCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the callbacks of the scene the result of a pay. */
    public void notifyResult(int scene, int code, String orderId, String message) {
        for (Map.Entry<PayCallback, Integer> e : new ArrayList<>(callbacks.entrySet())) {
            if (e.getValue() == scene) {
                e.getKey().onPayResult(code, orderId, message);
            }
        }
    }

    public void startPay(PayRequest request) {
        if (request == null || request.payInfo == null) {
            return;
        }
        int scene = request.scene;
        FormBody body = new FormBody.Builder().add("skuId", request.payInfo.skuId)
                .add("scene", String.valueOf(scene)).add("appId", WxManager.APP_ID).build();
        Request.Builder builder = new Request.Builder().url(url("order")).post(body);
        WxManager.INSTANCE.addHeaders(builder);
        call(builder.build(), order -> {
            if (order == null) {
                notifyResult(scene, -1, "", "order_fail");
                return;
            }
            PayReq req = new PayReq();
            req.appId = text(order, "appId");
            req.partnerId = text(order, "partnerId");
            req.prepayId = text(order, "prepayId");
            req.nonceStr = text(order, "nonceStr");
            req.timeStamp = text(order, "timeStamp");
            req.packageValue = text(order, "packageValue");
            req.sign = text(order, "sign");
            req.extData = text(order, "orderId");
            WxManager.INSTANCE.pay(req, (code, orderId, message) -> notifyResult(scene, code, orderId, message));
        });
    }

    /** The URL of a VIP pay path on the app's server. */
    public static String url(String path) {
        return ApiClientConfig.serverUrl("https://wallpaper-api.example/api/wallpaper/vip/wx/" + path);
    }

    /** Runs the request; DONE gets the answer's result on the main thread (null when the call or the server failed). */
    public static void call(Request request, Consumer<JsonObject> done) {
        HttpClientProvider.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done.accept(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject result = result(response);
                main.post(() -> done.accept(result));
            }
        });
    }

    /** The "result" object of a {"ret":200,...} answer, else null. */
    public static JsonObject result(Response response) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful() || r.body() == null) {
                return null;
            }
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            JsonElement result = o.get("result");
            return o.get("ret").getAsInt() == 200 && result != null && result.isJsonObject() ? result.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static Request.Builder get(String path) {
        Request.Builder builder = new Request.Builder().url(url(path));
        WxManager.INSTANCE.addHeaders(builder);
        return builder;
    }

    static List<JsonObject> list(JsonObject result, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (result != null && result.has(name)) {
            for (JsonElement e : result.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
