/*
 * Retrofit form-encoded POST that sends a purchase's original JSON, its signature and device
 * identifiers to a server check, returning the raw body.
 */
package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付服务器验证支付回执
 */
public interface ReceiptService {
    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/pay/google/check/receipt")
    Call<ResponseBody> verifyReceipt(@Field("pkg") String pkg,
                                     @Field("originalJson") String originalJson,
                                     @Field("signature") String signature,
                                     @Field("deviceId") String deviceId,
                                     @Field("appsflyerId") String appsflyerId,
                                     @Field("tk") String tk,
                                     @Field("gaid") String gaid);
}
