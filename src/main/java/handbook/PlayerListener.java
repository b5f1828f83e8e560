package handbook;

import android.view.View;

import com.google.android.exoplayer2.Player;

import com.belbera.customizechanger.ui.activity.videos.impl.VideosHandbookActivityView;

/** The player's state on the page: the pause mark while stopped, the progress bar's loop while playing, the spinner while buffering. */
public final class PlayerListener implements Player.Listener {

    private final VideosHandbookActivityView view;

    public PlayerListener(VideosHandbookActivityView view) {
        this.view = view;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        view.getPauseView().setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        view.getSeekBar().removeCallbacks(view.progressUpdater);
        if (isPlaying) {
            view.getSeekBar().post(view.progressUpdater);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        view.getProgressBar().setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }
}
