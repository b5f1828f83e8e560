package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the content server replacement: the endpoints of WeChat-pay VIP products and orders (the other version's
 * screens). Products of a scene come from data/wxvip.json; an order is made for the signed-in user (token) from
 * the product it names and stays unpaid: only a test's own call ({@link #setOrderPaid}) pays it. Also the VIP offer
 * popup's reward tiers (data/reward_vip.json; a tier is answered only beside a paid order) and the sticker shop's
 * product details (data/shop_products.json).
 */
public final class VipPayApi {

    /** Orders by user (the users map of ContentServer is dropped on reset, and these with it). */
    static final Map<ContentServer.User, List<JsonObject>> orders = new WeakHashMap<>();
    static JsonObject catalogue;

    private VipPayApi() {
    }

    /** Only a test's own call makes an order paid. */
    public static void setOrderPaid(String orderId) {
        synchronized (ContentServer.class) {
            JsonObject o = find(orderId);
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            o.addProperty("paid", true);
        }
    }

    /** The order's state ("unpaid", "paid"), or null when the server has no such order. */
    public static String orderState(String orderId) {
        synchronized (ContentServer.class) {
            JsonObject o = find(orderId);
            return o == null ? null : o.get("paid").getAsBoolean() ? "paid" : "unpaid";
        }
    }

    static JsonObject find(String orderId) {
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject o : list) {
                if (o.get("orderId").getAsString().equals(orderId)) {
                    return o;
                }
            }
        }
        return null;
    }

    static JsonArray products(String scene) {
        if (catalogue == null) {
            catalogue = ContentServer.read("wxvip.json").getAsJsonObject();
        }
        JsonElement list = catalogue.get(scene);
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        ContentServer.User u = q.user;
        switch (q.path) {
            case "/api/wallpaper/vip/wx/products": {
                JsonObject o = new JsonObject();
                o.add("list", products(q.get("scene", "")));
                return o;
            }
            case "/api/wallpaper/vip/wx/order": {
                if (u.token.isEmpty()) {
                    return ContentServer.error(401, "not signed in");
                }
                String scene = q.get("scene", "");
                JsonObject product = null;
                for (JsonElement e : products(scene)) {
                    if (e.getAsJsonObject().get("skuId").getAsString().equals(q.get("skuId", ""))) {
                        product = e.getAsJsonObject();
                    }
                }
                if (product == null) {
                    return ContentServer.error(404, "no product " + q.get("skuId", "") + " in scene " + scene);
                }
                List<JsonObject> mine = orders.computeIfAbsent(u, k -> new ArrayList<>());
                String orderId = "wx" + (ContentServer.nextId++);
                long time = System.currentTimeMillis() / 1000;
                String prepayId = "wx" + ContentServer.md5((orderId + u.token).getBytes(StandardCharsets.UTF_8)).substring(0, 24);
                String nonce = ContentServer.md5((orderId + time).getBytes(StandardCharsets.UTF_8)).substring(0, 16);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("scene", Integer.parseInt(scene));
                order.addProperty("skuId", product.get("skuId").getAsString());
                order.addProperty("amount", product.get("price").getAsInt());
                order.addProperty("paid", false);
                order.addProperty("keyCode", scene.equals("2") ? ContentServer.md5(orderId.getBytes(StandardCharsets.UTF_8)).substring(0, 12).toUpperCase() : "");
                mine.add(order);
                JsonObject pay = order.deepCopy();
                pay.remove("keyCode");
                pay.addProperty("appId", q.get("appId", ""));
                pay.addProperty("partnerId", "1900000109");
                pay.addProperty("prepayId", prepayId);
                pay.addProperty("nonceStr", nonce);
                pay.addProperty("timeStamp", String.valueOf(time));
                pay.addProperty("packageValue", "Sign=WXPay");
                pay.addProperty("sign", ContentServer.md5((prepayId + nonce + time).getBytes(StandardCharsets.UTF_8)).toUpperCase());
                return pay;
            }
            case "/api/wallpaper/vip/wx/order/query": {
                List<JsonObject> mine = orders.getOrDefault(u, new ArrayList<>());
                for (JsonObject o : mine) {
                    if (o.get("orderId").getAsString().equals(q.get("orderId", ""))) {
                        JsonObject answer = o.deepCopy();
                        if (!o.get("paid").getAsBoolean()) {
                            answer.addProperty("keyCode", "");
                        }
                        return answer;
                    }
                }
                return ContentServer.error(404, "no order " + q.get("orderId", ""));
            }
            case "/api/wallpaper/vip/wx/orders": {
                JsonArray paid = new JsonArray();
                for (JsonObject o : orders.getOrDefault(u, new ArrayList<>())) {
                    if (o.get("paid").getAsBoolean()) {
                        paid.add(o.deepCopy());
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("paid", paid);
                return answer;
            }
            case "/api/wallpaper/vip/reward/config":
                return ContentServer.read("reward_vip.json");
            case "/api/wallpaper/vip/reward/claim":
                return claimReward(u, q.get("itemId", ""), q.get("adCount", ""));
            case "/api/wallpaper/shop/product/detail": {
                for (JsonElement e : ContentServer.read("shop_products.json").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(q.get("id", ""))) {
                        return e;
                    }
                }
                return ContentServer.error(404, "no product " + q.get("id", ""));
            }
            default:
                return null;
        }
    }

    /**
     * A reward tier of the VIP offer asked for after AD_COUNT videos: answered with the tier only for a signed-in
     * user who has watched enough and holds a paid order (which only a test's own call makes); else refused.
     */
    static Object claimReward(ContentServer.User u, String itemId, String adCount) {
        if (u.token.isEmpty()) {
            return ContentServer.error(401, "not signed in");
        }
        for (JsonElement e : ContentServer.read("reward_vip.json").getAsJsonObject().getAsJsonArray("ruleList")) {
            JsonObject tier = e.getAsJsonObject();
            if (!tier.get("itemId").getAsString().equals(itemId)) {
                continue;
            }
            if (!adCount.matches("\\d+") || Integer.parseInt(adCount) < tier.get("adCount").getAsInt()) {
                return ContentServer.error(400, "tier " + itemId + " needs " + tier.get("adCount") + " videos");
            }
            for (JsonObject o : orders.getOrDefault(u, new ArrayList<>())) {
                if (o.get("paid").getAsBoolean()) {
                    return tier;
                }
            }
            return ContentServer.error(402, "no paid order: the reward is not granted");
        }
        return ContentServer.error(404, "no tier " + itemId);
    }
}
