/*
 * Plugs OkHttp into Glide as the loader from GlideUrl to InputStream. The factory lazily builds
 * one OkHttpClient, shared by every factory and loader, with a progress interceptor and the
 * platform hostname verifier. Each load then gets a new OkHttpStreamFetcher built on that client.
 */
package app.imageload;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpModelLoader(Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                     Options options) {
        // The GlideUrl itself is the cache key; width, height and options do not affect the
        // request.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Accepts every GlideUrl, so any URL given to this loader is fetched over OkHttp.
        return true;
    }

    /**
     * The default factory for {@link OkHttpModelLoader}s.
     */
    public static final class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public static volatile OkHttpClient client;

        public final Call.Factory callFactory;

        public OkHttpLoaderFactory() {
            // Double-checked locking on the volatile field builds the client only once, even when
            // several factories are created concurrently.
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
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpModelLoader(callFactory);
        }
    }
}
