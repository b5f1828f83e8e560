/*
 * Finishes a wallpaper delete request. On success it removes the row at the position captured
 * before the request and closes the message dialog. On error it runs the inherited handling and
 * still closes the dialog.
 */
package app.wallpaper.detail;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class DeleteWallpaperSubscriber extends ToastSubscriber<Void> {

    public final WallpaperDetailPresenter fragment;
    /**
     * 要删除的图片在当前列表中的位置
     **/
    public final int position;

    public DeleteWallpaperSubscriber(WallpaperDetailPresenter fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onNext(Void aVoid) {
        fragment.mPresenterView.removeItem(position);
        fragment.mPresenterView.dismissMessageDialog();
    }

    @Override
    public final void onError(Throwable throwable) {
        super.onError(throwable);
        fragment.mPresenterView.dismissMessageDialog();
    }
}
