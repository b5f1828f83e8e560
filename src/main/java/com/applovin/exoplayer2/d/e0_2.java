/*
 * Dispatches one of ten numbered deferred callbacks, or a default, selected by a, casting b and c
 * to the types that case expects. Most cases forward straight to a static helper. Case 6 builds
 * and queues a template show report, and case 7 guards its call with SafeExecutor. Case 8 finishes
 * a job, and case 9 hands a task state to its completion source. Every other value of a hands a
 * string to a result holder.
 */
package com.applovin.exoplayer2.d;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.impl.sdk.ae_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.telrevo.bean.ReportData;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import errors.ErrorConstants;
import java.util.LinkedHashMap;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import safety.SafeExecutor;
import taskcompletion.TaskCompletionSource2;
import taskresult.TaskResultHolder;
import taskstate.TaskState;

// Runs one of several small callbacks, picked by a, on the two stored arguments.
public final class e0_2 implements Runnable {
    /**
     * Any value outside 0 to 9, including negatives, falls to the default branch, so an unlisted
     * kind is not rejected but treated as a string result.
     */
    public final int a;
    /**
     * Its runtime type must match the case picked by a, or run throws ClassCastException.
     */
    public final Object b;
    public final Object c;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                // g_2.a_2.hJ posts this case with the listener list as b and one listener as c.
                // Helper c calls the list's private b, which calls listener.d with the list's
                // index and id.
                g_2.a_2.c((g_2.a_2) b, (g_2) c);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.a_2.d((com.applovin.impl.adview.p_2) b, (Runnable) c);
                return;
            case 2:
                ae_2.a((ae_2) b, (WebView) c);
                return;
            case 3:
                com.applovin.impl.sdk.n_2.i((com.applovin.impl.sdk.n_2) b, (AppLovinSdk.SdkInitializationListener) c);
                return;
            case 4:
                com.applovin.impl.sdk.o_2.b((com.applovin.impl.sdk.o_2) b, (AppLovinBidTokenCollectionListener) c);
                return;
            case 5:
                com.applovin.impl.sdk.utils.l_2.e((AppLovinAdDisplayListener) b, (AppLovinAd) c);
                return;
            case 6:
                ReportData reportData = (ReportData) b;
                // Cast to the AiTemplateCmsReporter subtype but used only through
                // BaseTemplateReporter members.
                BaseTemplateReporter cmsReporter = (AiTemplateCmsReporter) c;
                Intrinsics.checkParameterIsNotNull(reportData, "$reportData");
                Intrinsics.checkParameterIsNotNull(cmsReporter, "this$0");
                AiTemplateEntity aiTemplate = (AiTemplateEntity) reportData.getData();
                LinkedHashMap map = new LinkedHashMap();
                // Unlike the category report, this map carries activityId and serviceType and has
                // no optional type entry.
                map.put("activityId", aiTemplate.getId());
                String requestId = aiTemplate.getRequestId();
                Intrinsics.checkExpressionValueIsNotNull(requestId, "aiTemplate.requestId");
                map.put("requestId", requestId);
                String serviceTypeStr = aiTemplate.getServiceTypeStr();
                Intrinsics.checkExpressionValueIsNotNull(serviceTypeStr, "aiTemplate.serviceTypeStr");
                map.put("serviceType", serviceTypeStr);
                map.put("key", "wallpaper_ai_activity_show");
                BaseTemplateReporter.fillCommonParams(map);
                // The key is request id, template id and event name joined by dashes, so repeat
                // shows within one request share a key.
                cmsReporter.pendingData.put(aiTemplate.getRequestId() + "-" + aiTemplate.getId() + "-wallpaper_ai_activity_show", map);
                return;
            case 7:
                com.facebook.appevents.a_2 accessTokenAppIdPair = (com.facebook.appevents.a_2) b;
                com.facebook.appevents.u_2 appEvents = (com.facebook.appevents.u_2) c;
                String tag = com.facebook.appevents.i_2.a;
                // The call is skipped entirely while SafeExecutor reports i_2 disabled. Otherwise
                // any Throwable from it goes to handleThrowable instead of leaving run.
                if (SafeExecutor.isDisabled(com.facebook.appevents.i_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkParameterIsNotNull(accessTokenAppIdPair, "$accessTokenAppId");
                    Intrinsics.checkParameterIsNotNull(appEvents, "$appEvents");
                    com.facebook.appevents.j_2.b(accessTokenAppIdPair, appEvents);
                    return;
                } catch (Throwable th) {
                    SafeExecutor.handleThrowable(th, com.facebook.appevents.i_2.class);
                    return;
                }
            case 8:
                JobService jobService = (JobInfoSchedulerService) b;
                int ret = JobInfoSchedulerService.a;
                // Passing false tells JobService the finished job needs no reschedule.
                jobService.jobFinished((JobParameters) c, false);
                return;
            case 9:
                TaskCompletionSource2.TaskHolder tListenerHolder = (TaskCompletionSource2.TaskHolder) b;
                TaskState tTask = (TaskState) c;
                // getClass throws NullPointerException on a null holder before the state is
                // touched.
                tListenerHolder.getClass();
                // waits for any writer holding the state's lock before it is handed on
                synchronized (tTask) {
                }
                TaskCompletionSource2 tTaskCompletionSource = tListenerHolder.source;
                int errorCode = ErrorConstants.CODE;
                tTaskCompletionSource.onTaskFinished(tTask);
                return;
            default:
                // c may be null here, since a null String cast succeeds; a non-String fails the
                // cast.
                TaskResultHolder.ResultHolderListener tListener = (TaskResultHolder.ResultHolderListener) b;
                String mResult = (String) c;
                TaskResultHolder tTRH = tListener.holder;
                int errorCode2 = ErrorConstants.CODE;
                tTRH.onStringResult(mResult);
                return;
        }
    }

    /**
     * Arguments come in the order target, kind, argument, while the fields a, b, c hold kind,
     * target, argument.
     */
    public e0_2(Object target, int kind, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }
}
