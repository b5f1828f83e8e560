/*
 * Combines callbacks that each cast one owner. Once the analytics connector resolves, it registers
 * a listener and wires breadcrumb and event logging into the deferred holder. It also resets the
 * uploader's health store, queues a resume step after a permission result, dispatches listener
 * events by kind and returns decoder output buffers. Registration is the only path that writes
 * shared state, and it locks the deferred holder while copying its pending handlers and publishing
 * the new receiver and logger.
 */
package com.applovin.exoplayer2.a;

import app.wallpaper.adapter.PreviewAdapter;
import app.wallpaper.adapter.WallpaperDetailAdapter;
import ads.AnalyticsBridge;
import ads.AnalyticsHandle;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import base.BasePresenterView;
import blur.BlurHelper;
import blur.BlurSettings;
import breadcrumbs.BreadcrumbHandler;
import bus.EventDispatcher;
import app.callback.Callbacks;
import app.callback.FutureResult;
import chart.ChartController;
import chart.ChartState;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.l.p_2;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import app.common.AccountManager;
import crash.analytics.AnalyticsDeferred;
import crash.analytics.AnalyticsListener;
import event.FavoriteChangedEvent;
import events.BreadcrumbReceiver;
import events.TimedEventLogger;
import favorite.FavoriteAction;
import app.imageload.ImageLoader;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import logging.OriginEventLogger;
import logs.AppLogger;
import mine.MineWallpaperPresenter;
import app.network.ApiServiceProvider;
import app.frame2.BackgroundPanel;
import params.ParamBundle;
import queue.ActionQueue;
import refresh3.RefreshEvent;
import app.refresh.binding.RefreshLayoutBinder;
import rx.functions.Func1;
import sync.SyncGuard;
import app.wallpaper.task.SubProductListTask;
import app.wallpaper.task.SyncFavoritesTask;
import template.ResumeAction;
import template.TemplatePageChangeListener;
import tracking.DeviceInfo;
import upload.EventUploader;

/*
 * Library lambdas that R8 merged into FavoriteStateAndPreviewCallback, kept apart from the app's kinds: Crashlytics' analytics-connector registration (made by crash.analytics.AnalyticsDeferred), the transport uploader's metrics reset, PermissionX's resumed request step, and the embedded ExoPlayer's listener events and decoder buffer release. No app code creates these kinds.
 */
final class k0_2Library implements p_2.a_2, i_2.a_2,
        SyncGuard.Section, ActionQueue.Callback2, Callbacks.Listener, androidx.activity.result.a_2 {

    public final int kind;
    public final Object owner;

    k0_2Library(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(FutureResult result) {
        AnalyticsDeferred deferred = (AnalyticsDeferred) owner;
        AppLogger logger = AppLogger.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        // result.get() must yield an AnalyticsBridge; originLogger wraps it, so events later
        // logged through the TimedEventLogger go out through that bridge.
        AnalyticsBridge bridge = (AnalyticsBridge) result.get();
        OriginEventLogger originLogger = new OriginEventLogger(bridge);
        AnalyticsListener listener = new AnalyticsListener();
        // Tries the "clx" origin first.
        AnalyticsHandle handle = bridge.registerListener("clx", listener);
        // Falls back to the "crash" origin when "clx" cannot be registered.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = bridge.registerListener("crash", listener);
            // Success on the fallback origin only adds a warning; registration still proceeds
            // below.
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        // A handle that is still null after both attempts is reported as an already registered
        // listener, and nothing is wired.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            TimedEventLogger eventLogger = new TimedEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // Holding the lock on deferred means pendingHandlers is copied and the new receiver
            // and logger are published as one step for any other code that locks the same object.
            synchronized (deferred) {
                // Every handler queued before the connector arrived is registered with the new
                // receiver, so breadcrumbs recorded before setup are not lost.
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) deferred.pendingHandlers) {
                    breadcrumbReceiver.registerHandler(handler);
                }
                // The listener and the deferred holder receive the same receiver and logger
                // instances.
                listener.breadcrumbReceiver = breadcrumbReceiver;
                listener.eventLogger = eventLogger;
                deferred.breadcrumbSource = breadcrumbReceiver;
                deferred.eventLogger = eventLogger;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Returns null; only the health store reset matters.
     */
    @Override
    public final Object execute() {
        ((EventUploader) owner).healthStore.reset();
        return null;
    }

    @Override
    public final void d(Object p0) {
        // The permission result p0 is ignored; a resume step is queued on the listener every time.
        TemplatePageChangeListener listener = (TemplatePageChangeListener) owner;
        listener.runPendingAction(new ResumeAction(listener));
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to a_2.m; every other kind reads the chart state's status at dispatch time
        // and reports it to the listener.
        switch (kind) {
            case 0:
                a_2.m((b_2.a_2) owner, (b_2) obj);
                return;
            default:
                {
                    ChartState state = (ChartState) owner;
                    ((ChartController.SdkEventListener) obj).onStatusChanged(state.status);
                    return;
                }
        }
    }

    /**
     * The buffer is cast to k_2 and handed back to the d_2 owner.
     */
    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) owner).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) outputBuffer);
    }
}
