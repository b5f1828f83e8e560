package app.dispatch

import android.view.View
import android.view.ViewGroup
import app.exposure.RecyclerExposureHelper
import com.base.aicreater.R
import com.base.telrevo.bean.ReportData
import java.util.ArrayList
import v3.BabyPreGuideDialog

/** What RecyclerExposureHelper keeps in its exposed map (kind 9): its records, the report first. */
private typealias Triple<A, B, C> = records.ExposureRecord<A>

/*
 * Runs one of several posted actions on the captured object and one captured argument;
 * `kind` selects which (the library kinds R8 merged in stand apart in SwitchRunnableWithArgLibrary).
 */
class SwitchRunnableWithArg(val capture: Any?, val kind: Int, val captureArg: Any?) : Runnable {
    /**
     * Each kind casts capture and captureArg to its own types; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            8 -> {
                val fragment = capture as BabyPreGuideDialog
                val guide = captureArg as View
                val params = fragment.guideSecond.guideLayout.layoutParams as ViewGroup.MarginLayoutParams
                val context = fragment.context
                // Falls back to a fixed offset when no context is attached.
                val dimensionPixelOffset =
                    context?.resources?.getDimensionPixelOffset(R.dimen.ai_dp_14) ?: 28
                val location = IntArray(2)
                guide.getLocationOnScreen(location)
                // Screen y of the guide view minus the offset, e.g. 600 - 28 = 572 px.
                params.topMargin = location[1] - dimensionPixelOffset
                fragment.guideSecond.guideLayout.requestLayout()
                // Posted so it runs after this runnable returns, once the margin change has been
                // requested.
                fragment.guideSecond.guideLayout.post(com.applovin.impl.adview.activity.b.BabyGuideStepAndDownloadFailureRunnable(fragment, 5))
            }
            9 -> {
                val helper = capture as RecyclerExposureHelper<*, *>
                val map = captureArg as Map<*, *>
                val list = ArrayList<ReportData<*>>()
                // A map value that is not a Triple throws ClassCastException.
                for (entry in map.entries) {
                    val triple = entry.value as Triple<*, *, *>
                    val report = triple.first as ReportData<*>?
                    if (report == null || report.exposureTime <= 0L) {
                        continue
                    }
                    helper.onReport(report)
                    list.add(report)
                    helper.exposedData.remove(report.idForImpr)
                }
            }
        }
    }
}
