/*
 * Download callback that tells the presenter's view whether a given sticker was saved. It passes
 * true for each emitted item and false on error.
 */
package app.sticker.detail2;

import com.belbera.customizechanger.bean.StickersChildBean;

import app.ui.toast.ToastSubscriber;

public final class StickerDownloadSubscriber
        extends ToastSubscriber {

    public final StickersChildBean bean;

    public final StickerDetailPresenter presenter;

    public StickerDownloadSubscriber(StickerDetailPresenter presenter, StickersChildBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable e) {
        // The same bean is passed back so that the view updates that item.
        presenter.mPresenterView.updateSticker(bean, false);
    }

    @Override
    public void onNext(Object o) {
        presenter.mPresenterView.updateSticker(bean, true);
    }
}
