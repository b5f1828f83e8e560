/*
 * An OkHttp interceptor that adds extra headers, query parameters and form fields to every request
 * passing through it. intercept merges headers from three sources into a copy of the request.
 * addQueryParams then appends the query map to the URL, and addFormParams appends the form map to
 * the body of a form-encoded POST. The public collections are read on every call, so whatever is
 * put in them affects all later requests through this instance.
 */
package app.network2;

import android.text.TextUtils;

import app.cache.CacheHolder;
import app.cache.CacheSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class ParamInterceptor implements Interceptor {

    /**
     * Name-to-value pairs appended to the URL query. Keys and values must be Strings, or the casts
     * in addQueryParams throw ClassCastException.
     */
    public HashMap queryParams = new HashMap<>();

    /**
     * Fields appended to the body, but only for POST requests whose body is x-www-form-urlencoded.
     */
    public HashMap formParams = new HashMap<>();

    public HashMap headers = new HashMap<>();
    /**
     * Whole header lines in "Name: value" form, passed to Headers.Builder.add(String), which
     * splits each line at the colon.
     */
    public ArrayList headerList = new ArrayList<>();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // 动态参数设置
        Headers.Builder headerB = original.headers().newBuilder();
        // Headers.Builder.add keeps existing values, so a name already on the request ends up with
        // a second value rather than being replaced.
        if (this.headers.size() > 0) {
            for (Map.Entry element : (Set<Map.Entry>) headers.entrySet()) {
                headerB.add((String) element.getKey(), (String) element.getValue());
            }
        }
        // Double-checked lazy creation of the shared CacheHolder. When its source is null, cached
        // headers are simply skipped.
        if (CacheHolder.instance == null) {
            synchronized (CacheHolder.class) {
                if (CacheHolder.instance == null) {
                    CacheHolder.instance = new CacheHolder();
                }
            }
        }
        CacheSource source = CacheHolder.instance.source;
        if (source != null) {
            Map headerParams = source.getCache();
            if (headerParams.size() > 0) {
                for (Map.Entry element : (Set<Map.Entry>) headerParams.entrySet()) {
                    headerB.add((String) element.getKey(), (String) element.getValue());
                }
            }
        }
        if (this.headerList.size() > 0) {
            for (String add : (ArrayList<String>) headerList) {
                headerB.add(add);
            }
        }

        requestBuilder.headers(headerB.build());

        // Merged headers must be set first, because addQueryParams may build its result from
        // requestBuilder. The request it returns is the one whose method and body addFormParams
        // inspects.
        Request request = this.addQueryParams(original, requestBuilder);
        this.addFormParams(request, requestBuilder);
        response = chain.proceed(requestBuilder.build());
        return response;
    }

    /**
     * Returns the original request when queryParams is empty. Otherwise it adds each entry with
     * addQueryParameter, which encodes it, puts the new URL on the builder and returns a request
     * built from it. For example, /list?page=1 with {size: 20} becomes /list?page=1&size=20.
     */
    private Request addQueryParams(Request original, Request.Builder requestBuilder) {
        Request request = original;
        if (this.queryParams.size() > 0) {
            HttpUrl.Builder urlB = original.url().newBuilder();
            HashMap params = this.queryParams;
            if (params.size() > 0) {
                for (Map.Entry singleParam : (Set<Map.Entry>) params.entrySet()) {
                    urlB.addQueryParameter((String) singleParam.getKey(),
                            (String) singleParam.getValue());
                }
                requestBuilder.url(urlB.build());
                request = requestBuilder.build();
            } else {
                request = null;
            }
        }

        return request;
    }

    /**
     * Rebuilds the body as the old encoded body text, then an & when that text is non-empty, then
     * the new fields encoded by FormBody. For example, body a=1 with formParams {b: 2} becomes
     * a=1&b=2, and an empty body gives just b=2.
     */
    private void addFormParams(Request original, Request.Builder requestBuilder) {
        if (this.formParams.size() > 0) {
            boolean isFormRequest = false;
            if (original != null && TextUtils.equals(original.method(), "POST")) {
                RequestBody requestBody = original.body();
                if (requestBody != null) {
                    MediaType mediaType = requestBody.contentType();
                    if (mediaType != null && TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {
                        isFormRequest = true;
                    }
                }
            }
            if (isFormRequest) {
                FormBody.Builder formB = new FormBody.Builder();
                for (Map.Entry singleParam : (Set<Map.Entry>) formParams.entrySet()) {
                    formB.add((String) singleParam.getKey(),
                            (String) singleParam.getValue());
                }
                FormBody formBody = formB.build();
                RequestBody originBody = original.body();
                // If writing either body throws IOException, this literal text stays and becomes
                // part of the posted body.
                String oldParamsStr = "did not work";
                try {
                    Buffer buffer = new Buffer();
                    if (originBody != null) {
                        originBody.writeTo(buffer);
                        oldParamsStr = buffer.readUtf8();
                    } else {
                        oldParamsStr = "";
                    }
                } catch (IOException e) {
                    // keep the fallback text
                }

                StringBuilder paramsBuilder = new StringBuilder(oldParamsStr)
                        .append(oldParamsStr.length() > 0 ? "&" : "");
                String newParamsStr = "did not work";
                try {
                    Buffer buffer = new Buffer();
                    if (formBody != null) {
                        formBody.writeTo(buffer);
                        newParamsStr = buffer.readUtf8();
                    } else {
                        newParamsStr = "";
                    }
                } catch (IOException e) {
                    // keep the fallback text
                }
                String params = paramsBuilder.append(newParamsStr).toString();

                // The joined string is posted as UTF-8 form data, replacing the body on the
                // builder.
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                        params);
                requestBuilder.post(body);
            }
        }
    }
}
