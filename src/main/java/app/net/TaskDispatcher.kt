package app.net

import android.view.View
import android.view.ViewGroup
import app.exposure.TabExposureHelper
import v3.BabyPreGuideDialog
import app.tasks2.TaskRunnable
import com.base.aicreater.R
import com.base.telrevo.bean.ReportData

/**
 * One runnable serves several unrelated jobs (the library kinds R8 merged in stand apart in
 * TaskDispatcherLibrary). The kind value picks the branch and fixes how
 * payload and target are cast, so a mismatched pair throws ClassCastException only when run.
 */
class TaskDispatcher(val payload: Any?, val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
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
                val tmp = payload as TabExposureHelper<Any?>
                val map = target as MutableMap<String, ReportData<Any?>?>
                val reported = ArrayList<ReportData<Any?>>()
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
            else -> {
            }
        }
    }
}
