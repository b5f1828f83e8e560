/*
 * Runs one deferred UI action, picked by an integer selector, on a target object that it casts to
 * the type that action needs. Both values are fixed at construction and read only in run.
 * Depending on the selector, it installs a spotlight background on a guide dialog's window,
 * dismisses a manage dialog, moves a fragment's anchor view over another view, opens a
 * stop-download confirmation, or reports a failed download and schedules its dialog to close.
 */
package androidx.activity

import android.view.View
import android.view.ViewGroup
import app.portfolio.presenter.GalleryDialogListener
import app.utils.SpotlightDrawable
import app.utils.getStatusBarHeight
import app.wallpaper.detail.ImageDownloadPresenter
import aiface.select.GuideSingleFaceFragment
import app.telbelio.TelbeLioManageDialog
import com.belbera.customizechanger.R
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView
import dialogs.ConfirmDialog
import v3.BabyPreGuideDialog

/** Runs one of several posted actions on [target], chosen by [selector]. */
public class FaceGuideAnchorAndDownloadStopRunnable(public val target: Any, public val selector: Int) : Runnable {

    /**
     * Every selector other than 8, 9, 10 and 13 falls to the last branch, so a target of the wrong type for
     * its selector throws ClassCastException there instead of being ignored.
     */
    public override fun run() {
        when (selector) {
            8 -> {
                val guideDialog = target as BabyPreGuideDialog
                val dialog = guideDialog.dialog
                // If the dialog or its window does not exist yet, it returns without creating a
                // drawable, so progressHolder keeps its previous value.
                if (dialog == null) {
                    return
                }
                val window = dialog.window ?: return
                val drawable = SpotlightDrawable(guideDialog.guideFirst.anchor, 40f, 0)
                guideDialog.progressHolder = drawable
                window.setBackgroundDrawable(drawable)
            }
            9 -> TelbeLioManageDialog.dismissImmediately(target as TelbeLioManageDialog)
            10 -> {
                val fragment = target as GuideSingleFaceFragment
                // With no anchorView the method returns before reading any layout values, so the
                // margins stay unchanged.
                val anchorView: View = fragment.anchorView ?: return
                val layoutParams = fragment.viewBinding.anchor.getLayoutParams()
                val anchorWidth = anchorView.width
                val targetWidth = fragment.viewBinding.anchor.width
                val location = kotlin.IntArray(2)
                // After this call, location holds the anchor's x in index 0 and its y in index 1,
                // both in screen coordinates.
                anchorView.getLocationOnScreen(location)
                val statusBarHeight = fragment.requireContext().getStatusBarHeight()
                // Center the target over the anchor view, measured below the status bar
                val offset = (targetWidth - anchorWidth) / 2
                // This cast throws if the anchor's parent uses layout params without margins.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Example: a target 100 wide over an anchor 60 wide gives offset 20, so an anchor
                // at screen (200, 500) with a 50 status bar gives margins 180 and 430. The offset
                // uses integer division, so an odd width difference loses half a pixel.
                params.leftMargin = location[0] - offset
                params.topMargin = location[1] - statusBarHeight - offset
                // Changing the margin fields alone does not move the view, so a new layout pass is
                // requested.
                fragment.viewBinding.anchor.requestLayout()
            }
            13 -> {
                val galleryView = target as MyPortFolioGalleryActivityView
                // Each run replaces the view's confirmDialog with a new instance rather than
                // reusing one.
                galleryView.confirmDialog = ConfirmDialog(galleryView.activity)
                galleryView.confirmDialog.title = galleryView.activity.getString(R.string.string_downloading_title)
                galleryView.confirmDialog.message = galleryView.activity.getString(R.string.string_downloading_stop_check)
                galleryView.confirmDialog.rightText = galleryView.activity.getString(R.string.string_downloading_stop_done)
                val confirmDialog = galleryView.confirmDialog
                // The listener is set before show, so it is in place before the user can press
                // either button.
                confirmDialog.listener = GalleryDialogListener(galleryView)
                confirmDialog.show()
            }
            else -> {
                val presenter = target as ImageDownloadPresenter
                presenter.view.showDownloadMessage("lottie/loading_download_failure.json", R.string.string_apply_failed)
                // The failure message is shown first, and the dialog is closed after a delay
                // rather than at once.
                presenter.view.dismissDownloadDialogDelayed()
            }
        }
    }
}
