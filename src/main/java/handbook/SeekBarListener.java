/*
 * Seeks the guide's player while the user drags the bar.
 */
package handbook;

import android.widget.SeekBar;

import com.belbera.customizechanger.ui.activity.videos.impl.VideosHandbookActivityView;

/** A moved bar seeks the video (the bar counts tenths of seconds). */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final VideosHandbookActivityView view;

    public SeekBarListener(VideosHandbookActivityView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek; changes the code makes to the bar report fromUser false and
        // do not seek.
        if (fromUser) {
            // Each unit is 100 ms, so progress 35 seeks to 3500 ms.
            view.getPlayer().seekTo(progress * 100L);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
