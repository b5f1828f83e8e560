package followtask;

import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;

/** After the follow list was filled: scrolls to the wallpaper it was asked to show again (pendingTarget), once. */
public final class FollowWpListTask implements Runnable {

    public final FollowWpListLayout layout;

    public FollowWpListTask(FollowWpListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.pendingTarget == null || layout.wallpaperAdapter == null) {
            return;
        }
        int at = -1;
        for (int i = 0; i < layout.wallpaperAdapter.wallpapers.size(); i++) {
            if (layout.wallpaperAdapter.wallpapers.get(i).getId() == layout.pendingTarget.getId()) {
                at = i;
                break;
            }
        }
        layout.pendingTarget = null;
        if (at >= 0) {
            layout.recyclerView.scrollToPosition(at);
        }
    }
}
