package app.dispatch

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.content.res.Resources
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.subscribe.SubscribeBannerAdapter
import app.subscribe.AnimatorEndListener
import app.subscribe.ContactClickListener
import app.subscribe.PrivacyClickListener
import app.subscribe.PageChangeListener
import app.subscribe.ProductSelector
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import app.facedialog.ClickHandler
import app.ui.widget.ViewClickListener
import app.actions.ClickDispatcher
import app.download.DownloadPresenter
import app.ui.lottie.LottieLoadingView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperPresenter
import app.dispatch.k_2
import kotlin.jvm.internal.Ref

/*
 * Kinds of SwitchRunnable that nothing in the tree creates, kept apart from the app's kinds (9, 11 to 13):
 * library lambdas R8 merged in (a lifecycle observer removal, the AppLovin SDK's ad views, mediation and
 * native ads, SharedPreferences commit, Facebook app events), another version's kind 9 (a detail-presenter
 * refresh; the baby screen's poll is kind 9 here) and the download failure of a WallpaperPresenter the
 * tree does not hold.
 */
internal class SwitchRunnableLibrary(val capture: Any?, val kind: Int) : Runnable {
    /**
     * Each kind casts capture to its own type, so a capture of the wrong type throws
     * ClassCastException before any work runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val client = capture as k_2
                // A null f fails the same way a lateinit read would, and b.c is not called.
                val observer = client.f
                    ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                client.b.c(observer)
            }
            1 -> {
                // The call target is always null here, so this always fails.
                throw NullPointerException()
            }
            2 -> com.applovin.impl.adview.activity.b.e_2.j(capture as com.applovin.impl.adview.activity.b.e_2?)
            3 -> com.applovin.impl.adview.activity.b.g_2.p(capture as com.applovin.impl.adview.activity.b.g_2?)
            4 -> com.applovin.impl.mediation.d.f_2.h(capture as com.applovin.impl.mediation.d.f_2?)
            5 -> com.applovin.impl.sdk.a.h_2.o(capture as com.applovin.impl.sdk.a.h_2?)
            6 -> {
                (capture as SharedPreferences.Editor).commit()
            }
            7 -> com.applovin.impl.sdk.j_2.h(capture as com.applovin.impl.sdk.j_2?)
            8 -> MaxNativeAdView.c(capture as MaxNativeAdView?)
            9 -> {
                val presenter = capture as WallpaperDetailPresenter
                presenter.updateView()
            }
            10 -> {
                val reason = capture as com.facebook.appevents.p_2?
                if (!x7.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.i_2.d(reason)
                    } catch (e: Throwable) {
                        x7.a_2.a(e, com.facebook.appevents.i_2::class.java)
                    }
                }
            }
            else -> {
                // Every kind outside 0–13, including negatives, lands here.
                val presenter = capture as WallpaperPresenter
                (presenter.view as LottieLoadingView).showLottieToast("lottie/loading_download_failure.json", 2131886569)
                (presenter.view as LottieLoadingView).dismissLoading()
            }
        }
    }
}
