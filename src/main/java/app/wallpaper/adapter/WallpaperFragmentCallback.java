/*
 * Acts as both the favorite-state and the follow-state listener of the detail presenter for one
 * holder. callbackId picks which behaviour onChanged runs.
 */
package app.wallpaper.adapter;

import org.greenrobot.eventbus.EventBus;
import app.event.bean.CollectStateEvent;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class WallpaperFragmentCallback implements WallpaperDetailPresenter.FavoriteStateListener, WallpaperDetailPresenter.FollowStateListener {

    public final WallpaperDetailAdapter.BaseViewHolder owner;
    public final int callbackId;

    public WallpaperFragmentCallback(WallpaperDetailAdapter.BaseViewHolder baseViewHolder, int callbackId) {
        this.callbackId = callbackId;
        this.owner = baseViewHolder;
    }

    @Override
    public final void onChanged(boolean following) {
        // Id 0 refreshes the collect icon and count and broadcasts a CollectStateEvent. Any other
        // id passes the flag to updateLoading.
        switch (callbackId) {
            case 0:
                WallpaperDetailAdapter.BaseViewHolder baseViewHolder = this.owner;
                baseViewHolder.updateCollectIcon();
                baseViewHolder.updateCollectCount();
                // Posted sticky, so subscribers that register later still receive the latest state.
                EventBus.getDefault().postSticky(new CollectStateEvent());
                return;
            default:
                this.owner.updateLoading(following);
                return;
        }
    }
}
