package wechat;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import pay.PayManager;

/**
 * The server's answer on the order WeChat said paid: the order's scene hears 0 when the server has it paid, -2
 * when not (or the query failed); the pending pay ends.
 */
public final class PaySuccessCallback implements Callback {
    public final WxManager manager;

    public PaySuccessCallback(WxManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> manager.payListener = null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        JsonObject order = PayManager.result(response);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            manager.payListener = null;
            if (order == null) {
                return;
            }
            boolean paid = order.get("paid").getAsBoolean();
            if (paid) {
                PayManager.getInstance().onVipPaid();
            }
            PayManager.getInstance().notifyResult(order.get("scene").getAsInt(), paid ? 0 : -2,
                    PayManager.text(order, "orderId"), paid ? PayManager.text(order, "keyCode") : "pay_unpaid");
        });
    }
}
