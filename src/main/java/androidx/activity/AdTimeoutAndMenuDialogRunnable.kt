package androidx.activity

import app.common.RewardedAdController
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView
import dialogs.ConfirmDialog
import app.wallpaper.detail.DeleteWallpaperDialogListener
import app.wallpaper.detail.FavoriteMovPresenter

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class AdTimeoutAndMenuDialogRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        // Each branch casts target to its own type, so kind and target must be paired correctly
        // when the runnable is built; a mismatched pair throws ClassCastException. Any kind
        // outside 12 to 14, negatives included, falls into the rewarded-ad branch. (The library
        // kinds R8 merged in stand apart in AdTimeoutAndMenuDialogRunnableLibrary.)
        when (kind) {
            12 -> {
                val clickView = target as MineFragmentView;
                // The dialog is created once per view and reused on later clicks.
                if (clickView.cancelAccountDialog == null) {
                    clickView.cancelAccountDialog = CancelAccountDialog(clickView.requireActivity());
                }
                clickView.cancelAccountDialog.show();
            }
            13 -> {
                val clickView = target as FavoriteMovPresenter;
                // The success animation must be set before the dialog closes so that it, not the
                // loading one, is played.
                FavoriteMovPresenter.getView(clickView).showDownloadMessage("lottie/loading_download_success.json", 2131886539);
                FavoriteMovPresenter.getView(clickView).dismissDownloadDialogDelayed();
            }
            14 -> {
                val clickView = target as WallpaperDetailFragmentView;
                // A new dialog is built on every run and replaces the one held by the view.
                val confirmDialog = ConfirmDialog(clickView.requireActivity());
                clickView.loader = confirmDialog;
                confirmDialog.message = clickView.requireActivity().getString(2131886534);
                confirmDialog.title = clickView.requireActivity().getString(2131886519);
                confirmDialog.rightText = clickView.requireActivity().getString(2131886647);
                confirmDialog.listener = DeleteWallpaperDialogListener(clickView);
                confirmDialog.show();
            }
            else -> {
                val rewardedAdController: RewardedAdController;
                rewardedAdController = target as RewardedAdController;
                // Listeners are told about the timeout (as a dismissed ad) before loading is cleared.
                rewardedAdController.listener?.onAdDismissed();
                rewardedAdController.loading = false;
            }
        }
    }
}
