/*
 * View contract for an MVP sticker detail screen: show or hide an empty state, report selection
 * and emptiness, and show an error, one sticker or the list.
 */
package stickers;

import com.belbera.customizechanger.bean.StickersChildBean;

import app.ui.mvp.MvpView;

public interface StickersDetailView extends MvpView {
    void hideEmptyState();

    boolean isChildSelected();

    boolean isStickerEmpty();

    void showEmptyState();

    void showError();

    void showStickerDetail(StickersChildBean stickersChildBean);

    void showStickerList();
}
