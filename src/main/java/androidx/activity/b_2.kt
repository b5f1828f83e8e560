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

/** Runs one of several posted actions on [target], chosen by [selector]. */
public class b_2(public val target: Any, public val selector: Int) : Runnable {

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
            8 -> {
                val guideDialog = target as BabyPreGuideDialog
                val dialog = guideDialog.dialog
                // Returns without effect if the dialog or its window is gone by the time this
                // posted action runs.
                if (dialog == null) {
                    return
                }
                val window = dialog.window ?: return
                val drawable = SpotlightDrawable(guideDialog.guideFirst.anchor, 40f, 0)
                guideDialog.spotlightDrawable = drawable
                window.setBackgroundDrawable(drawable)
            }
            9 -> PendingCallback.dispatch(target as PendingCallback)
            10 -> {
                val fragment = target as GuideSingleFaceFragment
                val anchorView: View = fragment.anchorView ?: return
                val layoutParams = fragment.viewBinding.anchor.getLayoutParams()
                val anchorWidth = anchorView.width
                val targetWidth = fragment.viewBinding.anchor.width
                val location = kotlin.IntArray(2)
                // Screen coordinates include the status bar, which is why its height is subtracted
                // from the top margin below.
                anchorView.getLocationOnScreen(location)
                val statusBarHeight = fragment.requireContext().getStatusBarHeight()
                // Center the target over the anchor view, measured below the status bar
                val offset = (targetWidth - anchorWidth) / 2
                // Throws ClassCastException unless the anchor's parent uses margin-based layout
                // params.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = location[0] - offset
                params.topMargin = location[1] - statusBarHeight - offset
                // Changing margins alone does not move the view, so a new layout pass is
                // requested.
                fragment.viewBinding.anchor.requestLayout()
            }
            11 -> {
                val dotsIndicator = target as DotsIndicator2
                dotsIndicator.refresh()
            }
            12 -> (target as com.google.android.exoplayer2.ui.c_2).c()
            13 -> {
                val galleryView = target as MyPortFolioGalleryActivityView
                val activity = galleryView.activity
                // Each run builds a new dialog and replaces the stored reference.
                galleryView.confirmDialog = ConfirmDialog(activity)
                galleryView.confirmDialog.title = galleryView.activity.getString(R.string.string_downloading_title)
                galleryView.confirmDialog.message = galleryView.activity.getString(R.string.string_downloading_stop_check)
                galleryView.confirmDialog.rightText = galleryView.activity.getString(R.string.string_downloading_stop_done)
                val confirmDialog = galleryView.confirmDialog
                confirmDialog.listener = GalleryDialogListener(galleryView)
                confirmDialog.show()
            }
            else -> {
                val listener = target as DownloadTask.DownloadListener
                val owner = listener.owner
                owner.loadingView.showLottie("lottie/loading_download_failure.json", R.string.string_apply_failed)
                owner.loadingView.hide()
            }
        }
    }
}
