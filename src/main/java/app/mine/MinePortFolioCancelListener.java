/*
 * Handles the confirm dialog for one wallpaper in the all-wallpapers portfolio view. Either button
 * clears the view's favorite mode and dismisses its progress dialog. Cancel also shows a
 * cancel-favorite tip and asks the presenter to apply the bound wallpaper.
 */
package app.mine;

import android.app.Dialog;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import dialogs.ConfirmDialog;

public final class MinePortFolioCancelListener implements ConfirmDialog.ConfirmListener {

    public final MinePortFolioAllWpFragmentView view;
    public final WallpaperBean bean;

    public MinePortFolioCancelListener(MinePortFolioAllWpFragmentView view, WallpaperBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // This is the same flag that MinePortFolioDeleteListener sets to true before its request.
        view.favoriteMode = false;
        Dialog dialog = view.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        view.favoriteMode = false;
        Dialog dialog = view.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The tip is shown before the request is sent, so it appears whatever the request's
        // outcome.
        MinePortFolioAllWpFragmentView.showTip(view, R.string.cancel_favorite);
        view.presenter.applyWallpaper(bean);
    }
}
