package video;

import com.belbera.customizechanger.app.MWApplication;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Media sources for the guide clips: progressive files (assets, local files, web) through ExoPlayer's default data source. */
public final class VideoSourceFactory {

    private static final VideoSourceFactory INSTANCE = new VideoSourceFactory();

    public static VideoSourceFactory getInstance() {
        return INSTANCE;
    }

    public MediaSource createMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(MWApplication.instance))
                .createMediaSource(MediaItem.fromUri(url));
    }
}
