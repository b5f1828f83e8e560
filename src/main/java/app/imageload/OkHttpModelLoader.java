package app.imageload;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpModelLoader implements f6.n_2<f6.f_2, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpModelLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public f6.n_2.a_2<InputStream> b(f6.f_2 model, int width, int height,
                                     z5.i_2 options) {
        return new f6.n_2.a_2<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean a(f6.f_2 url) {
        return true;
    }

    /**
     * The default factory for {@link OkHttpModelLoader}s.
     */
    public static final class OkHttpLoaderFactory implements f6.o_2<f6.f_2, InputStream> {

        public static volatile OkHttpClient client;

        public final Call.Factory callFactory;

        /**
         * Double-checked creation: one client, with the progress interceptor and the platform
         * hostname check, is shared by every factory, and volatile publishes it fully built.
         */
        public OkHttpLoaderFactory() {
            if (client == null) {
                synchronized (OkHttpLoaderFactory.class) {
                    if (client == null) {
                        client = new okhttp3.OkHttpClient().newBuilder()
                                .addInterceptor(new ProgressInterceptor())
                                .hostnameVerifier(new SystemHostnameVerifier())
                                .build();
                    }
                }
            }
            callFactory = client;
        }


        @Override
        public void a() {
            // Do nothing, this instance doesn't own the client.
        }

        @Override
        public f6.n_2<f6.f_2, InputStream> c(f6.r_2 multiFactory) {
            return new OkHttpModelLoader(callFactory);
        }
    }
}
