/*
 * Loads signals asynchronously. loadSignals starts from an already-completed future, chains a
 * LoaderStep onto it on the given executor, and attaches a LoaderRunnable that shares the same
 * ResultHolder. It returns the chained future to the caller. canLoad gates this on the
 * configuration carrying a signal payload.
 */
package app.core;

import android.content.Context;

import adclient.ClientRegistry;
import com.google.android.gms.internal.ads.zzcbt;
import futures.FutureResult;

import java.util.concurrent.Executor;

public final class AdSignalLoader implements SignalLoader {
    public final Context context;
    public final SignalCollector signalCollector;
    public final Executor executor;
    public final zzcbt versionInfo;
    public final SignalBridge signalBridge;
    public final boolean signalsEnabled;
    public final TimeSource timeSource;
    public final LoadCallbacks callbacks;
    public final RequestContext adRequestFactory;

    public AdSignalLoader(Context context, zzcbt versionInfo, RequestContext adRequestFactory, Executor executor, SignalCollector signalCollector, SignalBridge signalBridge, TimeSource timeSource, LoadCallbacks callbacks) {
        this.context = context;
        this.adRequestFactory = adRequestFactory;
        this.signalCollector = signalCollector;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalBridge = signalBridge;
        this.timeSource = timeSource;
        FlagKey flag = FlagKeys.SIGNALS_ENABLED;
        // The flag is read once here, so a later flag change does not reach an existing instance.
        this.signalsEnabled = (Boolean) ClientRegistry.instance.flagReader.read(flag);
        this.callbacks = callbacks;
    }

    @Override
    public final FutureResult loadSignals(ServerResponse request, AdConfiguration config) {
        ResultHolder result = new ResultHolder();
        ChainedFuture loaded = FutureUtils.transformAsync(FutureUtils.immediate(null), new LoaderStep(this, config, request, result, 1), executor);
        loaded.addListener(new LoaderRunnable(result, 1), executor);
        return loaded;
    }

    @Override
    public final boolean canLoad(ServerResponse request, AdConfiguration config) {
        SignalConfig cfg = config.signalConfig;
        // A config with no signal section and one whose section has a null payload both report
        // false.
        return cfg != null && cfg.payload != null;
    }
}
