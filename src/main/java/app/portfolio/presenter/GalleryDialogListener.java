/*
 * Handles the two buttons of the gallery's confirm dialog, and both close it. onCancel also shows
 * a waiting dialog and passes the wallpaper on screen, with its pager index, to the view's
 * presenter through showWallpaper. onConfirm does nothing more. All state lives on the activity
 * view: its dialogs, pager, adapter and presenter.
 */
package app.portfolio.presenter;

import android.app.Dialog;

import com.belbera.customizechanger.R;

import com.belbera.customizechanger.bean.WallpaperBean;

import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;

import dialogs.ConfirmDialog;

import dialogs.LoadingMessageDialog;

import java.util.List;

import wallpaper2.WallpaperAdapter;

public final class GalleryDialogListener implements ConfirmDialog.ConfirmListener {
    public final MyPortFolioGalleryActivityView view;

    public GalleryDialogListener(MyPortFolioGalleryActivityView myPortFolioGalleryActivityView) {
        this.view = myPortFolioGalleryActivityView;
    }

    @Override
    public final void onCancel() {
        Dialog dialog = this.view.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        MyPortFolioGalleryActivityView myPortFolioGalleryActivityView = this.view;
        // The loading dialog is made once and then reused, and only when an activity is attached.
        // Without an activity no dialog is shown, but showWallpaper still runs.
        if (myPortFolioGalleryActivityView.activity != null) {
            if (myPortFolioGalleryActivityView.loadingDialog == null) {
                myPortFolioGalleryActivityView.loadingDialog = new LoadingMessageDialog(myPortFolioGalleryActivityView.activity);
            }
            MyPortFolioGalleryActivityView myPortFolioGalleryActivityView2 = this.view;
            myPortFolioGalleryActivityView2.loadingDialog.setMessage(myPortFolioGalleryActivityView2.activity.getString(R.string.await));
            this.view.loadingDialog.show();
        }
        MyPortFolioGalleryActivityView myPortFolioGalleryActivityView3 = this.view;
        int currentItem = myPortFolioGalleryActivityView3.mViewPager.getCurrentItem();
        WallpaperAdapter wallpaperAdapter = myPortFolioGalleryActivityView3.adapter;
        WallpaperBean wallpaperBean = null;
        List<WallpaperBean> list = wallpaperAdapter.wallpapers;
        // A null list or an index past the end leaves wallpaperBean null, and that null is still
        // passed on. With 3 wallpapers, index 3 gives null.
        if (list != null && currentItem < list.size()) {
            wallpaperBean = wallpaperAdapter.wallpapers.get(currentItem);
        }
        MyPortFolioGalleryActivityView myPortFolioGalleryActivityView4 = this.view;
        myPortFolioGalleryActivityView4.presenter.showWallpaper(wallpaperBean, currentItem);
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = this.view.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
