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
 * One runnable serves several unrelated jobs. The kind value picks the branch and fixes how
 * payload and target are cast, so a mismatched pair throws ClassCastException only when run.
 */
class TaskDispatcher(val payload: Any?, val kind: Int, val target: Any?) : Runnable {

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
            3 -> {
                val dialog = payload as BabyPreGuideDialog
                val guide = target as View
                val layoutParams =
                    dialog.guideThird.guideLayout.layoutParams as ViewGroup.MarginLayoutParams
                val margin =
                    dialog.context?.resources?.getDimensionPixelOffset(R.dimen.ai_dp_14) ?: 28
                val location = IntArray(2)
                guide.getLocationOnScreen(location)
                // This places the guide layout margin pixels above the view's screen y. For
                // example, y 400 with margin 28 gives topMargin 372.
                layoutParams.topMargin = location[1] - margin
                dialog.guideThird.guideLayout.requestLayout()
                // The next step is posted to the layout's queue rather than run inline, so it runs
                // after this method returns.
                dialog.guideThird.guideLayout.post(TaskRunnable(dialog, 7))
            }
            4 -> {
                val tmp = payload as TabExposureHelper
                val map = target as MutableMap<String, ReportData?>
                val reported = ArrayList<ReportData>()
                for (item in map) {
                    val value = item.value
                    // Only entries with a positive exposure time are reported and removed from
                    // exposedData. Null values and zero times stay.
                    if (value != null && value.exposureTime > 0L) {
                        tmp.onReport(value)
                        reported.add(value)
                        tmp.exposedData.remove(value.idForImpr)
                    }
                }
            }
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
