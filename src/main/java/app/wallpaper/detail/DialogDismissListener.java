/*
 * Cancels the presenter's current download task when the detail view's dialog is dismissed.
 */
package app.wallpaper.detail;

import android.content.DialogInterface;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import wallpaper.BaseDownloadPresenter;

import rx.Subscription;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final WallpaperDetailFragmentView view;

    public DialogDismissListener(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BaseDownloadPresenter downloader = view.presenter.downloader;
        // Copies the downloader's subscription into the presenter so both refer to the same task,
        // then unsubscribes it. With no downloader or no subscription, dismissal does nothing.
        if (downloader != null) {
            // 获取下载任务
            view.presenter.subscription = (Subscription) downloader.subscription;
            // 取消下载任务
            if (view.presenter.subscription != null) {
                view.presenter.subscription.unsubscribe();
            }
        }
    }
}
