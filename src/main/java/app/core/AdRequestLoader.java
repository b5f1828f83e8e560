/*
 * Loads an ad for a request from a primary source, runs an asynchronous transform on the result,
 * and switches to a fallback source when the chain fails with an AdRequestException. A request
 * whose field d is judged invalid skips the primary fetch and starts as an already failed future,
 * so it goes straight to the fallback. Every stage runs on the supplied executor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.ExecutionException;

import runtime.AdRuntime;

public final class AdRequestLoader {
    public final Executor executor;
    public final zzcbt adConfig;
    public final AdRequestSignalCollector signalCollector;
    public final QCurveClock clock;
    public final Scheduler scheduler;
    public final Context appContext;

    /**
     * The BackgroundExecutor is stored as a plain Executor and reused for every catching and
     * transform step.
     */
    public AdRequestLoader(BackgroundExecutor executor, AdRequestSignalCollector signalCollector,
                          QCurveClock clock, Scheduler scheduler, Context appContext, zzcbt adConfig) {
        this.executor = executor;
        this.signalCollector = signalCollector;
        this.clock = clock;
        this.scheduler = scheduler;
        this.appContext = appContext;
        this.adConfig = adConfig;
    }

    public final FallbackFuture loadAd(zzbwa request, AdRequestSource source, AdRequestSource fallbackSource,
                                AsyncTransform transform) {
        ChainableFuture future;
        String str = request.d;
        if (AdRuntime.instance.adUtil.isInvalid(str)) {
            // Because this is an AdRequestException, the outer catching step hands it to the
            // fallback instead of letting it surface.
            AdRequestException error = new AdRequestException(1);
            future = new FailedFuture(error);
        } else {
            // Fetch failures wrapped in ExecutionException go to ExecutionExceptionUnwrapper
            // before the transform is applied.
            future = FutureUtils.catching(source.fetch(request), ExecutionException.class, ExecutionExceptionUnwrapper.INSTANCE, executor);
        }
        // An AdRequestException anywhere in the chain is handled by AdRequestFallback.
        return FutureUtils.catching(
                FutureUtils.transformAsync(FluentChain.from(future), transform, executor),
                AdRequestException.class,
                new AdRequestFallback(this, fallbackSource, request, transform),
                executor
        );
    }
}
