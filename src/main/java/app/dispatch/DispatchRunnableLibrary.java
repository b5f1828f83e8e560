/*
 * Runs one deferred call chosen by kind, with target and argument cast to the types that kind
 * expects; a wrong type throws ClassCastException when run, not when built. Most kinds hand both
 * values straight to a library method, while kind 0 fans a table change out to observers, kind 1
 * cancels a future and kind 7 guards its call with the SafeExecutor block check. A kind with no
 * case, such as 6, makes run do nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import async.ResultFuture;

import collection.IterableMap;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.base.telrevo.bean.AiCategory;
import com.sticker.StickerView;

import compat.ActivityCompatBase;

import concurrent.ObservableFuture;

import constants.ErrorConstants;

import decoder.DecoderStats;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;

import app.util.IntTriple;

import app.telrevo.report.AiTemplateCmsReporter;

import safety.SafeExecutor;

import stickers.AddStickerTask;
import stickers.DrawableSticker;

import stub.StubTask;

import kotlin.jvm.internal.Intrinsics;

import app.frame2.StickerPanelController;

import video.TaskResultHolder;

import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

import work.WorkRunner;

/*
 * Library lambdas that R8 merged into DispatchRunnable, kept apart from the app's kinds (6 and the sticker add): Room's invalidation notify, WorkManager's future cancel, AppLovin SDK internals, the Facebook login heartbeat, ExoPlayer's DRM event, Play services task/decoder callbacks. No app code creates these kinds.
 */
final class DispatchRunnableLibrary implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes target first, then kind, then argument, unlike the field order.
     */
    DispatchRunnableLibrary(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OnlineCallback onlineCallback = (OnlineCallback) target;
                String[] tables = (String[]) argument;
                Intrinsics.checkNotNullParameter(onlineCallback, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ViewHolderState viewHolderState = onlineCallback.state;
                // Arrays.copyOf gives a fresh array of the same length, so later changes to the
                // caller's tables array do not reach the wrappers.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                viewHolderState.getClass();
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // The observer map stays locked for the whole walk, so code that adds or removes
                // observers under the same lock waits until every wrapper has been told.
                synchronized (viewHolderState.observerMap) {
                    Iterator<Map.Entry<ViewHolderState.Observer, ViewHolderState.ObserverWrapper>> entries = viewHolderState.observerMap.iterator();
                    while (true) {
                        IterableMap.EntryIterator entryIterator = (IterableMap.EntryIterator) entries;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        ViewHolderState.Observer observer = (ViewHolderState.Observer) entry.getKey();
                        ViewHolderState.ObserverWrapper wrapper = (ViewHolderState.ObserverWrapper) entry.getValue();
                        observer.getClass();
                        // Entries whose observer is an OnlineCallback.ClientObserver are skipped;
                        // every other wrapper gets the copied table names.
                        if (!(observer instanceof OnlineCallback.ClientObserver)) {
                            wrapper.notifyTables(tableNames);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                WorkRunner workRunner = (WorkRunner) target;
                Future future = (ResultFuture) argument;
                // The result future is cancelled, with interruption allowed, only when the
                // runner's own future already holds a Cancellation value; in any other state it is
                // left alone.
                if (workRunner.future.value instanceof ObservableFuture.Cancellation) {
                    future.cancel(true);
                }
                break;
            }
            case 2:
                com.applovin.impl.mediation.d.f_2.c((com.applovin.impl.mediation.d.f_2) target, (MaxError) argument);
                break;
            case 3:
                com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) target, (Context) argument);
                break;
            case 4:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) target, (View) argument);
                break;
            case 5: {
                ImageView imageView = (ImageView) target;
                // The Uri is passed first and the view second.
                ImageViewUtils.f((Uri) argument, imageView);
                break;
            }
            case 7: {
                com.facebook.login.m_2 loginLogger = (com.facebook.login.m_2) target;
                Bundle bundle = (Bundle) argument;
                ScheduledExecutorService scheduledExecutorService = com.facebook.login.m_2.d;
                // When SafeExecutor has blocked the logger class the call is skipped; a Throwable
                // from it goes to handleThrowable instead of being rethrown, so run returns
                // normally.
                if (!SafeExecutor.isBlocked(com.facebook.login.m_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(loginLogger, "this$0");
                        Intrinsics.checkNotNullParameter(bundle, "$bundle");
                        // The bundle and the name fb_mobile_login_heartbeat are passed on to the
                        // object in the logger's field b.
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat");
                    } catch (Throwable e) {
                        SafeExecutor.handleThrowable(e, com.facebook.login.m_2.class);
                    }
                }
                break;
            }
            case 8: {
                com.google.android.exoplayer2.drm.e_2.a_2 eventEntry = (com.google.android.exoplayer2.drm.e_2.a_2) target;
                ((com.google.android.exoplayer2.drm.e_2) argument).j(eventEntry.a, eventEntry.b);
                break;
            }
            case 9: {
                StubTask stubTask = (StubTask) target;
                throw null;
            }
            case 10: {
                TaskResultHolder.Dispatcher dispatcher = (TaskResultHolder.Dispatcher) target;
                DecoderStats result = (DecoderStats) argument;
                TaskResultHolder holder = dispatcher.holder;
                int value = ErrorConstants.VALUE;
                // The stats go to the holder captured by the dispatcher, not to the dispatcher
                // itself.
                holder.reportStats(result);
                break;
            }
        }
    }
}
