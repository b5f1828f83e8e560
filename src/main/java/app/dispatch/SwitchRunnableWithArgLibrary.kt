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
 * Library lambdas that R8 merged into SwitchRunnableWithArg, kept apart from the app's kinds (8 and 9): the
 * embedded ExoPlayer's internals (video renderer error, message delivery), the AppLovin SDK's ad views,
 * mediation, native ads and click listeners, and the Facebook SDK. No app code creates these kinds.
 */
internal class SwitchRunnableWithArgLibrary(val capture: Any?, val kind: Int, val captureArg: Any?) : Runnable {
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
