/*
 * Builds a compound slider from the clip_seekbar layout: a SeekBar, an image whose drawable is a
 * ClipDrawable, and two side views. The constructor inflates into this view, resolves each child,
 * sets the bar to a 0 to 10000 range, and hands its change events to a ClipSeekbarChangeListener
 * created with this view. The public progress uses units of one hundredth of the bar's, and
 * ProgressListener is the callback shape offered to callers.
 */
package com.belbera.customizechanger.widget.seekbar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.belbera.customizechanger.R
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import databinding.ClipSeekbarBinding

class ClipSeekbar : ConstraintLayout {
    private val binding: ClipSeekbarBinding
    val clipDrawable: ClipDrawable

    var onProgressListener: ProgressListener? = null

    var progress = 0
        set(value) {
            // Scales by 100 to match the bar's max of 10000, so 0 to 100 spans the whole bar; for
            // example, 37 becomes 3700. The bar is set before the field, so any change listener
            // the bar fires still sees the old value here.
            binding.bar.progress = value * 100
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        LayoutInflater.from(context).inflate(R.layout.clip_seekbar, this, true)
        // Each required child is looked up by id, and a missing one aborts construction with a
        // NullPointerException that names the resource.
        ViewBindings.findChildViewById<View>(this, 2131362022) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362022))
        val desFirst = ViewBindings.findChildViewById<View>(this, 2131362361)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362361))
        val desSecond = ViewBindings.findChildViewById<View>(this, 2131362362)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362362))
        val imageFirst = ViewBindings.findChildViewById<View>(this, 2131362722) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362722))
        val bar = ViewBindings.findChildViewById<View>(this, 2131362804) as SeekBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362804))
        binding = ClipSeekbarBinding(this, desFirst, desSecond, imageFirst, bar)
        // imageFirst's drawable must be a ClipDrawable, or this cast throws.
        clipDrawable = imageFirst.drawable as ClipDrawable

        // Half this width becomes the end margin of desFirst and the start margin of desSecond;
        // for example, a 48 px icon gives 24 px each. If the drawable cannot be loaded, the width
        // falls back to 0 and there are no margins.
        val iconWidth = ContextCompat.getDrawable(
            context,
            R.drawable.ic_sticker
        )?.intrinsicWidth ?: 0

        bar.apply {
            max = 10000
            setOnSeekBarChangeListener(ClipSeekbarChangeListener(this@ClipSeekbar))
        }

        (desFirst.layoutParams as ConstraintLayout.LayoutParams).setMarginEnd(iconWidth / 2)

        (desSecond.layoutParams as ConstraintLayout.LayoutParams)
            .setMarginStart(iconWidth / 2)
    }

    /**
     * Three hooks, for a start, each progress change and a stop, matching the phases of
     * SeekBar.OnSeekBarChangeListener.
     */
    interface ProgressListener {

        fun onStart()

        fun onProgressChanged(progress: Int)

        fun onStop()
    }
}
