package app.ui.widget

import android.animation.ValueAnimator
import androidx.core.view.isVisible
import app.binding.SelectedImageItemBinding

class ProgressAnimatorListener(val binding: SelectedImageItemBinding) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The progress view stays hidden until the first animation frame arrives.
        if (!binding.progress.isVisible) {
            binding.progress.isVisible = true
        }
        // The animator must produce Float values, or this cast throws.
        val ret = animation.animatedValue as Float
        binding.progress.progress = ret
    }
}
