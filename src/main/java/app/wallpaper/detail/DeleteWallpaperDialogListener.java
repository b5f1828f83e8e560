/*
 * Handles the delete dialog for the detail view. onConfirm only closes the loading indicator.
 * onCancel closes it, shows a message dialog, finds the presenter's current wallpaper in the
 * adapter list, and runs a delete task whose subscriber removes that row.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import app.wallpaper.task.DeletePortfolioWpTask;

import dialogs.ConfirmDialog;

import app.request.ApiRequest;

public final class DeleteWallpaperDialogListener implements ConfirmDialog.ConfirmListener {

    public final WallpaperDetailFragmentView view;

    public DeleteWallpaperDialogListener(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onConfirm() {
        if (view.loader != null) {
            view.loader.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        if (view.loader != null) {
            view.loader.dismiss();
        }

        view.showMessageDialog(view.requireActivity().getString(R.string.messageDeleteFailed));

        WallpaperDetailPresenter presenter = view.presenter;

        // Stays 0 when the current wallpaper is not in the list, so the subscriber then removes
        // the first row. The match uses equals, so indexOf returns that same element's position.
        int index = 0;
        WallpaperBean wallpaper = presenter.wallpaper;
        for (WallpaperBean wallpaperBean : view.adapter.wallpapers) {
            if (wallpaper.equals(wallpaperBean)) {
                index = view.adapter.wallpapers.indexOf(wallpaperBean);
                break;
            }
        }
        ApiRequest<Void> request = new DeletePortfolioWpTask();
        request.setParam(wallpaper);
        request.execute(new DeleteWallpaperSubscriber(presenter, index));
    }
}
