package androidx.activity

import android.view.View
import android.view.ViewGroup
import app.portfolio.presenter.GalleryDialogListener
import app.utils.SpotlightDrawable
import app.utils.getStatusBarHeight
import app.wallpaper.detail.DownloadTask
import aiface.select.GuideSingleFaceFragment
import callbacks.PendingCallback
import com.base.aicreater.widget.indictor.DotsIndicator2
import com.belbera.customizechanger.R
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView
import dialogs.ConfirmDialog
import v3.BabyPreGuideDialog

/*
 * Library lambdas that R8 merged into FaceGuideAnchorAndDownloadStopRunnable, kept apart from the app's kinds (8, 9, 10, 13 and the download
 * failure): androidx.activity's menu invalidation, the AppLovin SDK's ad views, players and settings, the dots
 * indicator library's refresh and ExoPlayer UI. No app code creates these kinds.
 */
internal class FaceGuideAnchorAndDownloadStopRunnableLibrary(public val target: Any, public val selector: Int) : Runnable {

    /**
     * Every selector outside 0 to 13 falls to the last branch, so a target of the wrong type for
     * its selector throws ClassCastException there instead of being ignored.
     */
    public override fun run() {
        when (selector) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as com.applovin.exoplayer2.ui.f_2).nt()
            2 -> com.applovin.impl.adview.activity.b.e_2.o(target as com.applovin.impl.adview.activity.b.e_2)
            3 -> (target as com.applovin.impl.adview.a_2).qO()
            4 -> com.applovin.impl.adview.b_2.p(target as com.applovin.impl.adview.b_2)
            5 -> com.applovin.impl.sdk.a.h_2.s(target as com.applovin.impl.sdk.a.h_2)
            6 -> com.applovin.impl.sdk.g_2.k(target as com.applovin.impl.sdk.g_2)
            7 -> com.applovin.impl.sdk.n_2.c(target as com.applovin.impl.sdk.n_2)
            11 -> {
                val dotsIndicator = target as DotsIndicator2
                dotsIndicator.refresh()
            }
            12 -> (target as com.google.android.exoplayer2.ui.c_2).c()
        }
    }
}
