/*
 * On the message dialog's action, switches the all-wallpapers portfolio view into favorite mode,
 * dismisses its confirm dialog, shows a setting tip and asks the presenter to apply the bound
 * wallpaper.
 */
package app.mine;

import android.app.Dialog;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import dialogs.MessageDialog;

public final class MinePortFolioDeleteListener implements MessageDialog.MessageListener {

    public final MinePortFolioAllWpFragmentView view;
    public final WallpaperBean bean;

    public MinePortFolioDeleteListener(MinePortFolioAllWpFragmentView view, WallpaperBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onAction() {
        // The flag is set before the request; MinePortFolioCancelListener clears it again on
        // either of its buttons.
        view.favoriteMode = true;
        Dialog dialog = view.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        MinePortFolioAllWpFragmentView.showTip(view, R.string.setting);
        view.presenter.applyWallpaper(bean);
    }
}
