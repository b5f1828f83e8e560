/*
 * Each animator frame shows the scanner Lottie view if it is hidden and sets its progress to the
 * animated value. That value must be a Float.
 */
package app.ui.widget

import android.animation.ValueAnimator
import androidx.core.view.isVisible
import app.binding.SelectedImageItemBinding

class ProgressAnimatorListener(val binding: SelectedImageItemBinding) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!binding.lottieScanner.isVisible) {
            binding.lottieScanner.isVisible = true
        }
        val ret = animation.animatedValue as Float
        binding.lottieScanner.progress = ret
    }
}
