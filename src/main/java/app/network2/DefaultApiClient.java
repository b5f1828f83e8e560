package app.network2;

import okhttp3.OkHttpClient;

public final class DefaultApiClient extends BaseApiClient {
    public static volatile DefaultApiClient instance;

    @Override
    public final void configureClient(OkHttpClient.Builder builder) {
    }

    @Override
    public final boolean useDebugInterceptor() {
        // Always true, so the empty base URL is never used. The fixed debug server is used
        // instead.
        return true;
    }

    public DefaultApiClient() {
        super("");
    }


}
