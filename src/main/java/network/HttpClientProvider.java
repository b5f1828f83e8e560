package network;

import okhttp3.OkHttpClient;

/** The one OkHttp client of the WeChat login and pay calls. */
public final class HttpClientProvider {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private HttpClientProvider() {
    }
}
