package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import progress.ProgressInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiClient {
    public final Retrofit retrofit;

    public BaseApiClient(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Subclasses see the builder after the 30-second timeouts are set, so they can override
        // them. The hostname verifier is set afterwards and replaces any verifier a subclass sets.
        configureClient(builder);
        // 域名认证
        HostnameVerifier verifier = new OkHostVerifier();
        // Gson with the server's date format for Date, Timestamp and java.sql.Date.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        builder.hostnameVerifier(verifier);
        String server = "";
        // When this returns true, the url argument is ignored, and the progress interceptor and
        // the fixed server below are used.
        if (useDebugInterceptor()) {
            builder.addInterceptor(new ProgressInterceptor());

            server = "http://" + "xxx";
        } else {
            server = url;
        }
        OkHttpClient client = builder.build();
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, such as an
        // empty one; Retrofit refuses a base URL whose path does not end in /.
        this.retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(HttpUrl.get(server))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public abstract void configureClient(OkHttpClient.Builder builder);

    public abstract boolean useDebugInterceptor();

    public final <T> T createService(Class<T> service) {
        // Retrofit checks that the service is an interface extending no other, and backs each call
        // with its own proxy.
        return this.retrofit.create(service);
    }
}
