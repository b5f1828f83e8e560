/*
 * Serves the video guide view by forwarding each query and action to the VideosPresenter it was
 * given, which reads the start intent and does the install work. Between attach and detach it also
 * makes the view GuideManager's callback.
 */
package handbook;

import com.belbera.customizechanger.ui.activity.videos.impl.VideosHandbookActivityView;

import contract.IVideosHandbookPresenter;
import host.VideosPresenter;
import presenter.ActivityPresenter;

/** The video guide view's presenter: the screen's one {@link VideosPresenter} handed to the view. */
public final class PlayerPresenter extends ActivityPresenter<VideosHandbookActivityView> implements IVideosHandbookPresenter {

    public final VideosPresenter videos;

    public PlayerPresenter(VideosPresenter videos) {
        this.videos = videos;
    }

    @Override
    public void onAttach() {
        managers.GuideManager.getInstance().callback = view;
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so the manager stops calling into and holding a view that is gone.
        managers.GuideManager.getInstance().callback = null;
    }

    @Override
    public String getVideoUrl() {
        return videos.getVideoUrl();
    }

    @Override
    public boolean isApkDownloaded() {
        return videos.isApkDownloaded();
    }

    @Override
    public String getFrom() {
        return videos.getFrom();
    }

    @Override
    public void onInstallClick() {
        videos.onInstallClick();
    }

    public void handleRequestResult() {
        videos.handleRequestResult();
    }
}
