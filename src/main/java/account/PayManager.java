package account;

import com.google.gson.JsonObject;

import java.util.List;

import pay.PayCallback;

/**
 * The VIP pages' side of WeChat pay: their pay callbacks under a scene key (held by pay.PayManager, which runs the
 * pays), the user's standing, and the restore of bought VIP (the server's list of the user's paid orders).
 */
public final class PayManager {
    private static final PayManager instance = new PayManager();

    public static PayManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return pay.PayManager.getInstance().isLoggedIn();
    }

    public boolean isVip() {
        return pay.PayManager.getInstance().isVip();
    }

    public void addListener(int key, PayCallback listener) {
        pay.PayManager.getInstance().addCallback(key, listener);
    }

    public void removeListener(PayCallback listener) {
        pay.PayManager.getInstance().removeCallback(listener);
    }

    /** Asks the server for the user's paid orders; the callback hears how many there are (-1: the call failed). */
    public void resumeBuy(ResumeListener callback) {
        pay.PayManager.call(pay.PayManager.get("orders").build(), result -> {
            if (result == null) {
                callback.onResumeResult(-1);
                return;
            }
            List<JsonObject> paid = listOf(result);
            if (!paid.isEmpty()) {
                pay.PayManager.getInstance().onVipPaid();
            }
            callback.onResumeResult(paid.size());
        });
    }

    static List<JsonObject> listOf(JsonObject result) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : result.getAsJsonArray("paid")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    public interface ResumeListener {
        void onResumeResult(int paidOrders);
    }
}
