package interceptor;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs its initializer once, before the first request goes out, then lets every request through.
 */
public final class WarmupInterceptor implements Interceptor {
    public Function0 initializer;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Function0 init;
        synchronized (this) {
            init = initializer;
            initializer = null;
        }
        if (init != null) {
            init.invoke();
        }
        return chain.proceed(chain.request());
    }
}
