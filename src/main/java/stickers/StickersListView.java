/*
 * Activity view contract for a sticker list: reports whether a download is running, handles retry,
 * toggles empty and progress states, shows messages and a sticker group, and updates one sticker's
 * selection.
 */
package stickers;

import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;

import ui.PresenterView;

public interface StickersListView extends PresenterView.ActivityView {
    boolean isDownloading();

    void onRetry();

    void setEmptyVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void showMessage(String message);

    void showStickerGroup(StickersBean stickersBean);

    void updateSticker(StickersChildBean stickersChildBean, boolean selected);
}
