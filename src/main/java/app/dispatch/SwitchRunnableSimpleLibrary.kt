package app.dispatch

import android.view.ViewGroup
import app.exposure.TabExposureHelper
import app.util.TaskRunner
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import java.util.LinkedHashMap

/*
 * Library lambdas that R8 merged into SwitchRunnableSimple, kept apart from the app's kinds (the tab
 * exposure report and the subscribe banner mask): AppLovin SDK ad views and mediation, the Facebook SDK,
 * ExoPlayer's period and DASH source. No app code creates these kinds.
 */
internal class SwitchRunnableSimpleLibrary(val capture: Any?, val kind: Int) : Runnable {
    /**
     * Each kind casts capture to its own type; a mismatch throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The call target is always null here, so this always fails.
                throw NullPointerException()
            }
            1 -> com.applovin.impl.adview.activity.b.b_2.j(capture as com.applovin.impl.adview.activity.b.b_2?)
            2 -> com.applovin.impl.adview.activity.b.f_2.p(capture as com.applovin.impl.adview.activity.b.f_2?)
            3 -> MaxAdViewImpl.i(capture as MaxAdViewImpl?)
            4 -> com.applovin.impl.sdk.a.f_2.b(capture as com.applovin.impl.sdk.a.f_2?)
            5 -> com.applovin.impl.sdk.e.p_2.c(capture as com.applovin.impl.sdk.e.p_2?)
            6 -> com.applovin.impl.sdk.utils.t_2.f(capture as com.applovin.impl.sdk.utils.t_2.a_2?)
            8 -> {
                (capture as com.facebook.internal.q_2.b_2).a()
            }
            9 -> {
                val period = capture as ea.b0_2
                // With U false, a null q throws NullPointerException.
                if (!period.U) {
                    val callback = period.q
                    callback!!.a(period)
                }
            }
            10 -> {
                (capture as DashMediaSource).w(false)
            }
        }
    }
}
