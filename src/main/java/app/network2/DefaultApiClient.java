package app.network2;

import app.network.ApiClientConfig;

import okhttp3.OkHttpClient;

public final class DefaultApiClient extends BaseApiClient {
    public static volatile DefaultApiClient instance;

    @Override
    public final void configureClient(OkHttpClient.Builder builder) {
    }

    @Override
    public final boolean useDebugInterceptor() {
        // False, so the app's server given to the constructor is used, without the debug
        // interceptor.
        return false;
    }

    public DefaultApiClient() {
        super(ApiClientConfig.serverUrl("http://api.example"));
    }


}
