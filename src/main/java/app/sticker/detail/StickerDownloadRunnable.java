/*
 * Deferred step that StickerItemViewHolder.startDownload posts to the main handler with a
 * one-second delay. When it runs, it opens the sticker's detail through the activity view's
 * presenter.
 */
package app.sticker.detail;

import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;

public final class StickerDownloadRunnable implements Runnable {
    public final StickerListAdapter.StickerItemViewHolder holder;
    public final StickersChildBean bean;

    public StickerDownloadRunnable(StickerListAdapter.StickerItemViewHolder holder, StickersChildBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void run() {
        if (holder.adapter.activityView != null) {
            StickerDetailActivityView v = (StickerDetailActivityView) holder.adapter.activityView;
            // The activity may have gone during the delay, so nothing is shown unless the view
            // still reports itself ready.
            if (!v.isActivityReady()) {
                return;
            }
            v.presenter.showStickerDetail(bean);
        }
    }

}
