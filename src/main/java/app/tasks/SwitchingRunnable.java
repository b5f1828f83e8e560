/*
 * Packs a deferred action as a Runnable. type picks a branch in run(), and first and second are
 * untyped arguments that the branch casts, so they must match the type. Branches settle a
 * constraint-tracking worker's future, hand arguments to SDK helpers, report tab exposures, send
 * an install ping, push a network type to a listener, or run a runnable and record its outcome on
 * a callback.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.exposure.TabExposureHelper;
import app.reflect2.Preconditions;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.aa_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.base.telrevo.bean.ReportData;
import com.facebook.GraphRequest;
import com.facebook.internal.g0_2;

import concurrent.ResultFuture;

import events.EventPayloadBuilder;

import futures.ForegroundFuture;

import identity.DeviceIdProvider;

import lang.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import player.TemplatePageChangeListener;

import report.ErrorReporter;

import safety.SafeExecutor;

import sdk.ContextProvider;
import sdk.InvalidUriException;

public final class SwitchingRunnable implements Runnable {

    // Selects which deferred action run() performs.
    public final int type;

    /**
     * First argument; its required type depends on type.
     */
    public final Object first;

    /**
     * Second argument, cast by the selected branch.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConstraintTrackingWorker this$0 = (ConstraintTrackingWorker) this.first;
                ResultFuture innerFuture = (ResultFuture) this.second;
                Preconditions.checkParameter(this$0, "this$0");
                Preconditions.checkParameter(innerFuture, "$innerFuture");
                // Holding the worker's f monitor makes the test of g and the update of h a single
                // step. When g is set, h is completed with a new b_2 value. Otherwise innerFuture
                // is passed to h.setFuture.
                synchronized (this$0.f) {
                    if (this$0.g) {
                        ForegroundFuture<androidx.work.c_2.a_2> future = this$0.h;
                        Preconditions.checkExpression(future, "future");
                        String TAG = ConstraintTrackingTags.TAG;
                        future.set(new androidx.work.c_2.a_2.b_2());
                    } else {
                        this$0.h.setFuture(innerFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 1:
                // Cases 1 to 4 only pass first and second on to a static SDK method.
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.first, (com.applovin.impl.adview.activity.b.a_2) this.second);
                return;
            case 2:
                aa_2.a((aa_2) this.first, (String) this.second);
                return;
            case 3:
                com.applovin.impl.sdk.n_2.f((com.applovin.impl.sdk.n_2) this.first, (String) this.second);
                return;
            case 4:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 5:
                TabExposureHelper this$02 = (TabExposureHelper) this.first;
                Map map = (Map) this.second;
                this$02.getClass();
                // Every entry gets the same end time, so all exposures closed by one run share a
                // timestamp. Null values are skipped, and only entries whose resulting exposure
                // time is positive are reported.
                ArrayList arrayList = new ArrayList();
                long currentTimeMillis = System.currentTimeMillis();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ReportData reportData = (ReportData) entry.getValue();
                    if (reportData != null) {
                        reportData.setEndExposureTime(currentTimeMillis);
                        if (reportData.getExposureTime() > 0) {
                            this$02.onReport(reportData);
                            arrayList.add(reportData);
                        }
                    }
                }
                return;
            case 6:
                Context $applicationContext = (Context) this.first;
                String $applicationId = (String) this.second;
                ContextProvider contextProvider = ContextProvider.INSTANCE;
                Preconditions.checkParameter($applicationContext, "$applicationContext");
                Preconditions.checkParameter($applicationId, "$applicationId");
                ContextProvider contextProvider2 = ContextProvider.INSTANCE;
                contextProvider2.getClass();
                // The whole install ping is skipped when SafeExecutor reports this provider
                // disabled. Otherwise Exceptions are swallowed by the inner catch, and any other
                // Throwable goes to SafeExecutor.handleThrowable.
                if (!SafeExecutor.isDisabled(contextProvider2)) {
                    try {
                        try {
                            com.facebook.internal.a_2 cachedIdentifiers = com.facebook.internal.a_2.f;
                            com.facebook.internal.a_2 attributionIdentifiers = com.facebook.internal.a_2.a_3.a($applicationContext);
                            SharedPreferences sharedPreferences = $applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                            String pingKey = Preconditions.concat("ping", $applicationId);
                            // 0 is read as no ping recorded yet for this application id.
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject payload;
                            try {
                                HashMap eventTypes = EventPayloadBuilder.EVENT_TYPES;
                                payload = EventPayloadBuilder.build(EventPayloadBuilder.EventType.MOBILE_INSTALL_EVENT, attributionIdentifiers, DeviceIdProvider.getDeviceId($applicationContext), ContextProvider.getTrackingFlag($applicationContext), $applicationContext);
                            } catch (JSONException e10) {
                                // A payload that cannot be built aborts the ping with
                                // InvalidUriException before any request is made.
                                throw new InvalidUriException("An error occurred while publishing install.", e10);
                            }
                            // The Graph path is the application id plus /activities; id 123 gives
                            // 123/activities.
                            String format = String.format("%s/activities", Arrays.copyOf(new Object[]{$applicationId}, 1));
                            Preconditions.checkExpression(format, "java.lang.String.format(format, *args)");
                            ContextProvider.sharedState.getClass();
                            String graphValue = GraphRequest.j;
                            GraphRequest request = GraphRequest.c_2.h(null, format, payload, null);
                            // Records the first successful install ping.
                            if (lastPing == 0L && request.c().c == null) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                // The stored value is the current time, so later runs see a
                                // non-zero lastPing and skip this write, though the request is
                                // still sent.
                                edit.putLong(pingKey, System.currentTimeMillis());
                                edit.apply();
                            }
                        } catch (Exception unused) {
                            g0_2 utility = g0_2.a;
                        }
                    } catch (Throwable th) {
                        SafeExecutor.handleThrowable(th, contextProvider2);
                    }
                }
                return;
            case 7:
                TemplatePageChangeListener this$03 = (TemplatePageChangeListener) this.first;
                TemplatePageChangeListener.NetworkTypeListener listener = (TemplatePageChangeListener.NetworkTypeListener) this.second;
                int networkType;
                // Only the read of networkType is locked. The listener is called after the lock is
                // released, so it can take time or call back into this$03 without holding the
                // monitor.
                synchronized (this$03.lock) {
                    networkType = this$03.networkType;
                }
                listener.onNetworkTypeChanged(networkType);
                return;
            default:
                // Any other type runs first as a Runnable and reports to second's owner: null on
                // success, or the thrown Exception. Errors are not caught and escape run().
                Runnable runnable = (Runnable) this.first;
                ErrorReporter.Callback callback = (ErrorReporter.Callback) this.second;
                try {
                    runnable.run();
                    ((ErrorReporter.ErrorReportingCallback) callback).owner.set(null);
                    return;
                } catch (Exception e11) {
                    ((ErrorReporter.ErrorReportingCallback) callback).owner.setException(e11);
                    return;
                }
        }
    }

    /**
     * The argument order is first, type, second, which differs from the field order.
     */
    public SwitchingRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
