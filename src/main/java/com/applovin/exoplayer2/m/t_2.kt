/*
 * Runs one action chosen by a, casting b and c to the types that action needs. Any a outside 0 to
 * 6 falls to the deferred-queue branch. Codes 0 to 3 pass both arguments to static helpers, 4
 * places a guide highlight over a view, 5 stamps and reports exposure data, 6 forwards an error to
 * a result holder, and the last branch stores a result in a queue.
 */
package com.applovin.exoplayer2.m

import android.view.View
import android.view.ViewGroup
import app.callback.FutureResult
import app.exposure.RecyclerExposureHelper
import app.utils.StatusBarUtils
import com.base.telrevo.bean.ReportData
import deferred.DeferredResultQueue
import guide.GuideDialogFragment
import task.TaskResultHolder

class t_2(@JvmField val b: Any?, @JvmField val a: Int,
          @JvmField val c: Any?) : Runnable {
    @Override
    override fun run() {
        when (a) {
            0 -> n_2.a_2.j(
                b as n_2.a_2?,
                c as o_2?)
            1 -> com.applovin.impl.mediation.b_2.a(b as com.applovin.impl.mediation.b_2?,
                c as com.applovin.impl.mediation.b.c_2?)
            2 -> {
                com.applovin.impl.sdk.a.b_2.g(
                    b as com.applovin.impl.sdk.a.b_2?,
                    c as String?)
            }
            3 -> {
                com.applovin.impl.sdk.utils.f_2.a(
                    b as com.applovin.impl.sdk.utils.f_2?,
                    c as Runnable?)
            }
            4 -> {
                val guideView = b as View
                val fragment = c as GuideDialogFragment
                val layoutParams = fragment.binding.highlightView.layoutParams
                val width = guideView.width
                val highlightWidth = fragment.binding.highlightView.width
                val location = IntArray(2)
                guideView.getLocationOnScreen(location)
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(fragment.requireContext())
                // Centers the highlight view over the guide view
                val offset = (highlightWidth - width) / 2
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = location[0] - offset
                // getLocationOnScreen measures from the top of the screen, so the status bar
                // height is removed before the offset.
                params.topMargin = location[1] - statusBarHeight - offset
                fragment.binding.highlightView.requestLayout()
            }
            5 -> {
                val helper = b as RecyclerExposureHelper
                val exposures = c as Map<*, *>
                val list = ArrayList<ReportData>()
                // One timestamp is taken before the loop, so every entry in this pass gets the
                // same end time.
                val currentTimeMillis = System.currentTimeMillis()
                for (entry in exposures.entries) {
                    @Suppress("UNCHECKED_CAST")
                    val value = entry.value as Triple<ReportData?, Int, Int>
                    val reportData = value.first ?: continue
                    reportData.endExposureTime = currentTimeMillis
                    // Only data with a positive start time is reported, so an entry that was never
                    // exposed is stamped but not sent.
                    if (reportData.exposureTime > 0L) {
                        value.second
                        value.third
                        helper.reportExposure(reportData)
                        list.add(reportData)
                    }
                }
            }
            6 -> {
                val listener = b as TaskResultHolder.ResultHolderListener
                val exception = c as Exception?
                val holder = listener.holder
                holder.onError(exception)
            }
            else -> {
                val queue = b as DeferredResultQueue
                @Suppress("UNCHECKED_CAST")
                val result = c as FutureResult<Any?>
                // Under the queue's lock, a null results list means the FutureResult itself is
                // parked in pending; otherwise the value from its get() is added to results.
                synchronized(queue) {
                    val results = queue.results
                    if (results == null) {
                        queue.pending.add(result)
                    } else {
                        results.add(result.get())
                    }
                }
            }
        }
    }
}
