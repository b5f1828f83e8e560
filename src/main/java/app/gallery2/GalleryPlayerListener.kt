package app.gallery2

import android.view.View
import app.utils.DispatcherHolder
import app.utils.SilentExceptionHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listener bound to one gallery item, identified by position, that switches that item's cover
 * image and video placeholder as player callbacks arrive.
 */
class GalleryPlayerListener(
    private val holder: GuideGalleryAdapter,
    private val holderView: GuideGalleryAdapter.GalleryViewHolder,
    private val position: Int,
    private val controller: ExoPlayer
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        // When flag 11 is set in the event set, the cover is hidden and the placeholder shown at
        // once.
        if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
            holder.coverImage.visibility = View.GONE
            holderView.videoPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // The delayed hide is scheduled only while the cover is still visible, so repeated
            // playing callbacks don't queue extra jobs.
            if (holder.coverImage.visibility == View.VISIBLE) {
                // Hide the cover shortly after playback has started
                DispatcherHolder.ioDispatcher.launch(SilentExceptionHandler() + Dispatchers.Main) {
                    // Only the wait runs on IO; the visibility change below resumes on Main, where
                    // views must be touched.
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    holder.coverImage.visibility = View.GONE
                }
            }
            // The placeholder goes at once, while the cover stays up for the 500 ms delay.
            holderView.videoPlaceholder.visibility = View.GONE
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_READY) {
            // Only the item whose position matches the holder's bound page starts playing,
            // so other items reaching state 3 do nothing.
            if (holderView.boundPosition == position) {
                controller.play()
            }
        }
    }

    // The listener's other callbacks keep the library's empty defaults.
}
