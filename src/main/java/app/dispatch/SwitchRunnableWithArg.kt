package app.dispatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.exposure.RecyclerExposureHelper
import app.guide.GuideFragment
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.base.aicreater.R
import com.base.telrevo.bean.ReportData
import app.misc.b0_2
import c9.o0_2
import java.util.ArrayList

/*
 * Runs one of several posted actions on the captured object and one captured argument;
 * `kind` selects which.
 */
class SwitchRunnableWithArg(val capture: Any?, val kind: Int, val captureArg: Any?) : Runnable {
    /**
     * Each kind casts capture and captureArg to its own types; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The call target is always null here, so this always fails.
                throw NullPointerException()
            }
            1 -> com.applovin.exoplayer2.m.n_2.a_2.d(
                capture as com.applovin.exoplayer2.m.n_2.a_2?,
                captureArg as Exception?
            )
            2 -> com.applovin.impl.adview.b_2.s(capture as com.applovin.impl.adview.b_2?, captureArg as WebView?)
            3 -> MaxAdViewImpl.l(capture as MaxAdViewImpl?, captureArg as com.applovin.impl.mediation.b.b_2?)
            4 -> com.applovin.impl.mediation.c_2.a(
                capture as com.applovin.impl.mediation.c_2?,
                captureArg as com.applovin.impl.mediation.b.c_2?
            )
            5 -> com.applovin.impl.sdk.m_2.a(capture as com.applovin.impl.sdk.m_2?, captureArg as Activity?)
            6 -> com.applovin.impl.sdk.nativeAd.e_2.c(
                capture as com.applovin.impl.sdk.nativeAd.e_2?,
                captureArg as AppLovinNativeAdImpl?
            )
            7 -> com.applovin.impl.sdk.utils.l_2.T(capture as AppLovinAdClickListener?, captureArg as AppLovinAd?)
            8 -> {
                val fragment = capture as GuideFragment
                val guide = captureArg as View
                val params = fragment.binding.guideLayout.layoutParams as ViewGroup.MarginLayoutParams
                val context = fragment.h3()
                // Falls back to a fixed offset when no context is attached.
                val dimensionPixelOffset =
                    context?.resources?.getDimensionPixelOffset(R.dimen.ai_dp_14) ?: 28
                val location = IntArray(2)
                guide.getLocationOnScreen(location)
                // Screen y of the guide view minus the offset, e.g. 600 - 28 = 572 px.
                params.topMargin = location[1] - dimensionPixelOffset
                fragment.binding.guideLayout.requestLayout()
                // Posted so it runs after this runnable returns, once the margin change has been
                // requested.
                fragment.binding.guideLayout.post(com.applovin.impl.adview.activity.b.n_2(fragment, 5))
            }
            9 -> {
                val helper = capture as RecyclerExposureHelper
                val map = captureArg as Map<*, *>
                val list = ArrayList<ReportData>()
                // A map value that is not a Triple throws ClassCastException.
                for (entry in map.entries) {
                    val triple = entry.value as Triple<*, *, *>
                    val report = triple.first as ReportData?
                    if (report == null || report.exposureTime <= 0L) {
                        continue
                    }
                    helper.reportExposure(report)
                    list.add(report)
                    helper.exposureCache.remove(report.idForImpr)
                }
            }
            10 -> {
                (capture as e7.w_2.b_2).a()
            }
            else -> {
                // Only captureArg is used here; capture is ignored.
                val message = captureArg as o0_2
                try {
                    // Waits until no other thread holds message's monitor.
                    synchronized(message) {}
                    try {
                        message.a.i(message.d, message.e)
                    } finally {
                        // b(true) runs even when i throws.
                        message.b(true)
                    }
                } catch (e: c9.m_2) {
                    // Only c9.m_2 is logged and wrapped; other exceptions propagate unchanged.
                    b0_2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
        }
    }
}
