/*
 * Retrofit GET to an address given per call, emitting the raw response body through an Observable.
 */
package app.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface RawUrlService {
    /*
     * 获取网络原始数据
     *
     * @param url 请求连接
     */
    @GET
    Observable<ResponseBody> fetchUrl(@Url String url);
}
