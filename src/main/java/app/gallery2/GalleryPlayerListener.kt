package app.gallery2

import android.view.View
import app.utils.DispatcherHolder
import app.utils.SilentExceptionHandler
import c9.a0_2
import c9.b0_2
import c9.m0_2
import c9.m_2
import c9.n0_2
import c9.n_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ta.d_2
import ya.q_2

/**
 * Listener bound to one gallery item, identified by position, that switches that item's cover
 * image and video placeholder as player callbacks arrive.
 */
class GalleryPlayerListener(
    private val holder: GuideGalleryAdapter,
    private val holderView: GuideGalleryAdapter.GalleryViewHolder,
    private val position: Int,
    private val controller: n_2
) : n0_2.d_2 {

    override fun b0(player: n0_2, events: n0_2.c_2) {
        // When flag 11 is set in the event set, the cover is hidden and the placeholder shown at
        // once.
        if (events.a.a.get(11)) {
            holder.coverImage.visibility = View.GONE
            holderView.videoPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun l0(isPlaying: Boolean) {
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

    override fun Y(mediaItem: a0_2, reason: Int) {
    }

    override fun u(state: Int) {
        if (state == 3) {
            // Only the item whose position matches the view holder's current position calls e(),
            // so other items reaching state 3 do nothing.
            if (holderView.currentPosition == position) {
                controller.e()
            }
        }
    }

    override fun K() {
    }

    override fun X() {
    }

    override fun b() {
    }

    override fun c() {
    }

    override fun Q(volume: Int, muted: Boolean) {
    }

    override fun d0() {
    }

    override fun y(commands: n0_2.a_2) {
    }

    override fun v(exception: m_2) {
    }

    override fun h() {
    }

    override fun x(metadata: Metadata) {
    }

    override fun i(size: q_2) {
    }

    override fun g0(metadata: b0_2) {
    }

    override fun h0(parameters: m0_2) {
    }

    override fun l() {
    }

    override fun o() {
    }

    override fun a0(reason: Int) {
    }

    override fun S(trackGroups: TrackGroupArray, selections: d_2) {
    }

    override fun e0(repeatMode: Int, shuffleEnabled: Boolean) {
    }

    override fun P(enabled: Boolean) {
    }

    override fun a(enabled: Boolean) {
    }

    override fun w(isLoading: Boolean) {
    }

    override fun O(
        reason: Int,
        oldPosition: n0_2.e_2,
        newPosition: n0_2.e_2
    ) {
    }

    override fun E(cues: List<*>) {
    }

    override fun t(list: List<*>) {
    }

    override fun L(width: Int, height: Int) {
    }

    override fun s(value: Int) {
    }

    override fun z(value: Int) {
    }
}
