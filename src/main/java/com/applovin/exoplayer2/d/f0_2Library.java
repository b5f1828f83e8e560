/*
 * Runs one deferred action chosen by the kind in a, applying it to the target in b with the
 * argument in c. Kinds 0 to 5 hand both objects to static helpers, 8 passes a token result to its
 * handler, 9 requeues processed events in a shared static retry cache, and 10 folds a queued
 * update into a player's pending state. Kind 11 reports a task start, and every unlisted kind
 * reports a task result. Each branch casts b and c to its own types, so a kind paired with the
 * wrong objects throws ClassCastException.
 */
package com.applovin.exoplayer2.d;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.widget.ImageView;

import ads.AnalyticsBridge;
import app.ads.loader.AdScrollListener;
import chart.ChartState;
import chart.ChartStyle;
import chart.CompositeChartStyle;
import kotlin.jvm.internal.Intrinsics;
import collections.BuiltinMembers;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.ReportData;
import com.facebook.AccessToken;
import errors.ErrorConstants;
import media.PeriodId;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import taskcompletion.TaskCompletionSource2;
import taskresult.TaskResult;
import taskresult.TaskResultHolder;
import taskstate.TaskState;
import text.StringUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/*
 * Library lambdas that R8 merged into CategoryShowAndAdLoadRunnable, kept apart from the app's kinds (6 and 7): AppLovin SDK internals,
 * the Facebook SDK's token result, an analytics retry queue, the embedded ExoPlayer's playback-info update and
 * Play services task callbacks. Only the embedded ExoPlayer's DRM listener list (g_2.a_2.hG) creates one, kind 0.
 */
final class f0_2Library implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    f0_2Library(Object target, int kind, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Only kind 10 reads this; it starts true, meaning a discontinuity is reported unless that
        // branch clears it.
        boolean flag = true;
        // Kinds 6 and 7 have no case, so like any unlisted kind they take the default branch and
        // cast b to a task result listener.
        switch (a) {
            case 0:
                g_2.a_2.d((g_2.a_2) b, (g_2) c);
                break;
            case 1:
                com.applovin.impl.adview.activity.b.a_2.f((com.applovin.impl.adview.activity.b.a_2) b, (String) c);
                break;
            case 2:
                com.applovin.impl.adview.l_2.b((com.applovin.impl.adview.l_2) b, (ComponentName) c);
                break;
            case 3:
                com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2) b, (Activity) c);
                break;
            case 4:
                com.applovin.impl.sdk.p_2.a((com.applovin.impl.sdk.p_2) b, (AppLovinBidTokenCollectionListener) c);
                break;
            case 5:
                ImageViewUtils.c((ImageView) b, (Bitmap) c);
                break;
            case 8:
                auth.ResultHandler tResultLD = (auth.ResultHandler) b;
                AccessToken.a_2 tokenResult = (AccessToken.a_2) c;
                Intrinsics.checkParameterIsNotNull(tResultLD, "this$0");
                tResultLD.handle(tokenResult);
                break;
            case 9:
                Integer mType = (Integer) b;
                List processedEvents = (List) c;
                Intrinsics.checkParameterIsNotNull(processedEvents, "$processedEvents");
                // Events are retried only if their type is absent from the excluded types and
                // present in the retry types; any other type leaves the cache and counter
                // untouched.
                if (!BuiltinMembers.contains(records.RecordStore.excludedTypes, mType) && BuiltinMembers.contains(records.RecordStore.retryTypes, mType)) {
                    // Caps retries: from a count of 0, five calls prepend their events and raise
                    // it to 5, and the sixth clears the whole cache and resets the count instead
                    // of adding.
                    if (records.RecordStore.retryCount >= 5) {
                        List stepsCache = records.RecordStore.getStepsCache();
                        stepsCache.clear();
                        records.RecordStore.retryCount = 0;
                    } else {
                        List stepsCache2 = records.RecordStore.getStepsCache();
                        stepsCache2.addAll(0, processedEvents);
                        records.RecordStore.retryCount++;
                    }
                }
                break;
            case 10:
                chart.ChartPlayer tVPlayer = (chart.ChartPlayer) b;
                chart.ChartEvents.Update positionDiscontinuity = (chart.ChartEvents.Update) c;
                // Subtracts this update's acks from the pending count; the state below is applied
                // only once that count reaches exactly 0.
                tVPlayer.pendingUpdates -= positionDiscontinuity.acks;
                // Each update with a discontinuity overwrites the stored reason, so the last one
                // seen before the state applies is the one reported.
                if (positionDiscontinuity.hasDiscontinuity) {
                    tVPlayer.pendingReason = positionDiscontinuity.reason;
                    tVPlayer.hasPendingReason = true;
                }
                if (positionDiscontinuity.hasChangeReason) {
                    tVPlayer.pendingChangeReason = positionDiscontinuity.changeReason;
                }
                if (tVPlayer.pendingUpdates == 0) {
                    ChartStyle chartStyle = positionDiscontinuity.state.style;
                    // Masking is reset only on a change from a non-empty style to an empty one; a
                    // style that stays empty keeps the masked values.
                    if (!tVPlayer.currentState.style.isEmpty() && chartStyle.isEmpty()) {
                        tVPlayer.maskingIndex = -1;
                        tVPlayer.maskingPositionMs = 0L;
                    }
                    if (!chartStyle.isEmpty()) {
                        CompositeChartStyle compositeStyle = (CompositeChartStyle) chartStyle;
                        List timelines = Arrays.asList(compositeStyle.children);
                        // Child styles are matched to holders by index, so the two counts must be
                        // equal or checkArgument throws.
                        AnalyticsBridge.checkArgument(timelines.size() == tVPlayer.holders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((chart.ChartPlayer.Holder) tVPlayer.holders.get(i)).style = (ChartStyle) timelines.get(i);
                        }
                    }
                    // marker for an unset position
                    long positionDiscontinuityPositionMs = -9223372036854775807L;
                    if (tVPlayer.hasPendingReason) {
                        // A discontinuity landing on the same period at exactly the requested
                        // position is not reported: flag becomes false.
                        if (positionDiscontinuity.state.periodId.equals(tVPlayer.currentState.periodId) && positionDiscontinuity.state.positionUs == tVPlayer.currentState.requestedPositionUs) {
                            flag = false;
                        }
                        if (flag) {
                            // With an empty style or an ad period the position is used as it is;
                            // otherwise the period's offset is added, e.g. position 2000 in a
                            // period with offset 500 gives 2500.
                            if (chartStyle.isEmpty() || positionDiscontinuity.state.periodId.isAd()) {
                                positionDiscontinuityPositionMs = positionDiscontinuity.state.positionUs;
                            } else {
                                ChartState playbackInfo = positionDiscontinuity.state;
                                PeriodId mediaPeriodId = playbackInfo.periodId;
                                long periodPositionUs = playbackInfo.positionUs;
                                chartStyle.getPeriod(mediaPeriodId.uid, tVPlayer.period);
                                positionDiscontinuityPositionMs = periodPositionUs + tVPlayer.period.offset;
                            }
                        }
                    } else {
                        // With no pending reason, no discontinuity is reported and its position
                        // stays at the unset marker.
                        positionDiscontinuityPositionMs = -9223372036854775807L;
                        flag = false;
                    }
                    // Cleared before updateState, so a later update needs a new discontinuity of
                    // its own to be reported.
                    tVPlayer.hasPendingReason = false;
                    // The flag tells updateState whether to report a discontinuity, with the
                    // reason and position worked out above and the last recorded change reason.
                    tVPlayer.updateState(positionDiscontinuity.state, 1, tVPlayer.pendingChangeReason, false, flag, tVPlayer.pendingReason, positionDiscontinuityPositionMs, -1);
                }
                break;
            case 11:
                TaskCompletionSource2.TaskHolder tListenerHolder = (TaskCompletionSource2.TaskHolder) b;
                TaskState tTask = (TaskState) c;
                TaskCompletionSource2 tTaskCompletionSource = tListenerHolder.source;
                int errorCode = ErrorConstants.CODE;
                tTaskCompletionSource.onTaskStarted(tTask);
                break;
            default:
                TaskResultHolder.ResultHolderListener tListener = (TaskResultHolder.ResultHolderListener) b;
                TaskResult mResult = (TaskResult) c;
                TaskResultHolder tTRH = tListener.holder;
                int errorCode2 = ErrorConstants.CODE;
                tTRH.onResult(mResult);
        }
    }
}
