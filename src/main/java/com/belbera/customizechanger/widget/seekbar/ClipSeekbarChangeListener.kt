package com.belbera.customizechanger.widget.seekbar

import android.widget.SeekBar

/**
 * Follows the bar of a [ClipSeekbar]: the clipped image shows as much as the bar has covered (a
 * clip level runs to 10000 like the bar), and the listener hears the progress on the seek bar's
 * own 0..100 scale.
 */
class ClipSeekbarChangeListener(private val seekbar: ClipSeekbar) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        seekbar.clipDrawable.level = progress
        seekbar.onProgressListener?.onProgressChanged(progress / 100)
    }

    override fun onStartTrackingTouch(bar: SeekBar) {
        seekbar.onProgressListener?.onStart()
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        seekbar.onProgressListener?.onStop()
    }
}
