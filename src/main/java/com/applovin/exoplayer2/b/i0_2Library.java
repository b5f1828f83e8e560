/*
 * Runs one deferred action chosen by a, with b as the target and c as the argument, each cast to
 * the type its case expects. Most cases forward both values to a static helper. Case 7 queries
 * details for a copy of the client's pending requests, case 8 logs a button event, case 9 sets a
 * message on a task source, and case 10 calls k using a listener's two fields. A value of a with
 * no case, such as 6, does nothing.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.base.telrevo.bean.AiTemplateEntity;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.sticker.StickerView;

import billing.PurchaseQueryClient;
import kotlin.jvm.internal.Intrinsics;
import errors.ErrorConstants;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import safety.SafeExecutor;
import stickers.AddStickerRunnable;
import tasks.TaskCompletionSource2;
import tracking.ButtonClickTracker;
import views.ViewAnimator;
import views.ViewLayoutHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

// Runs the deferred action selected by a, applied to b and c.
/*
 * Library lambdas that R8 merged into TemplateClickAndStickerAddRunnable, kept apart from the app kind (6, the AI template reporter): the embedded ExoPlayer audio and DRM events, AppLovin SDK ad views/images/video listeners, billing history query, button click tracking, task messages, emoji2. No app code creates these kinds.
 */
final class i0_2Library implements Runnable {
    /**
     * Action selector. The constructor takes it as its middle argument, after the target and
     * before the argument.
     */
    public final int a;
    public final Object b;
    public final Object c;


    /**
     * Argument order is (target, type, argument), which differs from the field order a, b, c.
     */
    i0_2Library(final Object target, final int taskType, final Object argument) {
        this.a = taskType;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                g_2.a_2.f((g_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c);
            }
            break;

            case 1: {
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) this.b,
                        (com.applovin.exoplayer2.d.g_2) this.c);
            }
            break;

            case 2: {
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.p_2) this.b, (Runnable) this.c);
            }
             break;

            case 3: {
                com.applovin.impl.adview.s_2.d((com.applovin.impl.adview.s_2) this.b, (Context) this.c);
            }
             break;

            case 4: {
                ImageViewUtils.b((Uri) this.b, (ImageView) this.c);
            }
            break;

            case 5: {
                com.applovin.impl.sdk.utils.l_2.J((AppLovinAdVideoPlaybackListener) this.b, (AppLovinAd) this.c);
            }
            break;

            case 7: {
                PurchaseQueryClient client = (PurchaseQueryClient) this.b;
                Runnable queryPurchaseHistoryRunnable = (Runnable) this.c;
                PurchaseQueryClient.Companion companion = PurchaseQueryClient.companion;
                // The checks and the query are skipped while SafeExecutor disables
                // PurchaseQueryClient. A null client or runnable fails checkNotNullParameter, and
                // that failure goes to handleThrowable instead of leaving run.
                if (!SafeExecutor.isDisabled(PurchaseQueryClient.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(client, "this$0");
                        Intrinsics.checkNotNullParameter(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // pendingRequests is snapshotted into a new list, so later changes to the
                        // client's collection do not alter this query.
                        ArrayList arrayList = new ArrayList(client.pendingRequests);
                        client.queryDetails(arrayList, queryPurchaseHistoryRunnable);
                    } catch (Throwable th) {
                        SafeExecutor.handleThrowable(th, PurchaseQueryClient.class);
                    }
                }
            }
            break;

            case 8: {
                String queriedEvent = (String) this.b;
                String buttonText = (String) this.c;
                // Unlike case 7, these null checks are not inside a try, so a null b or c throws
                // out of run.
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet hashSet = ButtonClickTracker.processedEvents;
                // The event is logged with an empty array of values, keyed by the queried event
                // and the button text.
                ButtonClickTracker.EventLogger.logEvent(queriedEvent, buttonText, new float[0]);
            }
            break;

            case 9: {
                TaskCompletionSource2.TaskHolder taskHolder = (TaskCompletionSource2.TaskHolder) this.b;
                String message = (String) this.c;
                TaskCompletionSource2 taskCompletionSource2 = taskHolder.source;
                int errorCode = ErrorConstants.DEFAULT_CODE;
                // The message is set on the source that the task holder references.
                taskCompletionSource2.setMessage(message);
            }
            break;

            case 10: {
                com.google.android.exoplayer2.drm.e_2.a_2 withListener = (com.google.android.exoplayer2.drm.e_2.a_2) this.b;
                ((com.google.android.exoplayer2.drm.e_2) this.c).k(withListener.a, withListener.b);
            }
            break;

            case 11: {
                androidx.emoji2.text.o_2.e(this.b);
                throw null;
            }
        }
    }
}
