package app.wallpaper.adapter;

import app.event.EventDispatcher;
import app.event.bean.CollectStateEvent;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

/**
 * One listener serves both favourite and follow state. callbackId 0 refreshes the collect icon and
 * count and broadcasts a CollectStateEvent. Any other id passes the flag to updateLoading.
 */
public final class WallpaperFragmentCallback implements WallpaperDetailPresenter.FavoriteStateListener, WallpaperDetailPresenter.FollowStateListener {

    public final WallpaperDetailAdapter.BaseViewHolder owner;
    public final int callbackId;

    public WallpaperFragmentCallback(WallpaperDetailAdapter.BaseViewHolder baseViewHolder, int i) {
        this.callbackId = i;
        this.owner = baseViewHolder;
    }

    @Override
    public final void onToggle(boolean z) {
        switch (callbackId) {
            case 0:
                WallpaperDetailAdapter.BaseViewHolder baseViewHolder = this.owner;
                baseViewHolder.updateCollectIcon();
                baseViewHolder.updateCollectCount();
                EventDispatcher dispatcher = EventDispatcher.getDefault();
                CollectStateEvent event = new CollectStateEvent();
                // The event is stored as sticky, under the stickyEvents lock, before it is posted.
                // Subscribers that register later still receive the latest state.
                synchronized (dispatcher.stickyEvents) {
                    dispatcher.stickyEvents.put(CollectStateEvent.class, event);
                }
                dispatcher.post(event);
                return;
            default:
                this.owner.updateLoading(z);
                return;
        }
    }
}
