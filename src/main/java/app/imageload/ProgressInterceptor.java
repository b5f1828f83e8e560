package app.imageload;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each image response body in a ProgressResponseBody keyed by the request's url, so the listener
 * registered for that url in ProcessDetailsCache hears the download percent.
 */
public final class ProgressInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }
}
