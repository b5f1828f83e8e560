package app.net

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.crashshield.CrashShieldHandler
import app.exposure.TabExposureHelper
import v3.BabyPreGuideDialog
import app.misc.AiPhotoHolder
import app.lifecycle.EventCallback
import app.lifecycle.EventKey
import app.misc.CustomEventSender
import app.misc.EventLogger
import app.network2.ErrorReporter
import app.tasks2.TaskRunnable
import com.base.aicreater.R
import com.base.telrevo.bean.ReportData
import work.constraints.ResultListener

/**
 * Library lambdas that R8 merged into TaskDispatcher (WorkManager constraint listeners, the
 * AppLovin SDK's ExoPlayer and ad view, Facebook app events and lifecycle callbacks, the worker
 * error reporter), kept apart from the app's kinds 3 and 4: no app code creates them.
 * One runnable serves several unrelated jobs. The kind value picks the branch and fixes how
 * payload and target are cast, so a mismatched pair throws ClassCastException only when run.
 */
internal class TaskDispatcherLibrary(val payload: Any?, val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val listenersList = payload as List<ResultListener>
                val owner = target as ListenerOwner
                for (l in listenersList) {
                    // Each listener receives owner.state, and the state is read again for every
                    // listener.
                    l.onStateChanged(owner.state)
                }
            }
            1 -> com.applovin.exoplayer2.m.n_2.a_2.c(
                payload as com.applovin.exoplayer2.m.n_2.a_2,
                target as com.applovin.exoplayer2.c.e_2
            )
            2 -> com.applovin.impl.adview.b_2.l(
                payload as com.applovin.impl.adview.b_2,
                target as MotionEvent
            )
            5 -> {
                val applicationId = payload as String
                val event = target as com.facebook.appevents.d_2
                // Each level is skipped while its class is flagged as crashing. Any Throwable is
                // handed to handleThrowable for that class instead of propagating.
                if (!CrashShieldHandler.isCrashing(EventLogger::class.java)) {
                    try {
                        val str = AiPhotoHolder.listOf(event)
                        if (!CrashShieldHandler.isCrashing(CustomEventSender::class.java)) {
                            try {
                                CustomEventSender.sendEvents(
                                    CustomEventSender.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    str
                                )
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(
                                    th,
                                    CustomEventSender::class.java
                                )
                            }
                        }
                    } catch (th2: Throwable) {
                        CrashShieldHandler.handleThrowable(th2, EventLogger::class.java)
                    }
                }
            }
            6 -> {
                val entry = payload as Map.Entry<*, *>
                val callback = target as EventCallback
                (entry.key as EventKey).dispatch(callback)
            }
            else -> {
                val runnable = payload as Runnable
                val handler = target as ErrorReporter.Handler
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (handler as ErrorReporter.ErrorReportingCallback).owner.onError(e)
                    throw e
                }
            }
        }
    }
}
