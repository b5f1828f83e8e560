package app.player2;

import app.frame.FrameItem;
import app.frame.StickerType;
import app.imageload.ImageLoader;
import app.ui.mvp.MvpView;

import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;

import java.util.List;

/**
 * Presenter contract of the photo-frame screen (CustomizeFramePresenter), as FrameActivityView and
 * its panels call it; the members keep player-like names (MAPPING.md says what each one does).
 */
public interface FramePresenter
extends MvpView {
    public void reset();

    public boolean isUserInputEnabled();

    public void play();

    public boolean isEnded();

    public void pause();

    public boolean isPlaying();

    public void hideControls();

    public void showControls();

    public void prepare();

    public void release();

    public void setMediaSource(PickerResultAndBitmapCallback source);

    public List<FrameItem> getTracks();

    public boolean isMuted();

    public void setListener(ImageLoader.BitmapCallback callback);

    public List<StickerType> getQueue();

    public List<Integer> getSelectedIndices();
}
