package com.applovin.exoplayer2.b

import android.graphics.Matrix
import com.airbnb.lottie.LottieAnimationView
import com.base.aicreater.module.baby.impl.BabyPredictionView
import kotlin.math.roundToInt

// Shared runnable: [kind] selects which task runs on the objects [owner] and [argument].
// (The library kinds that R8 merged in, which nothing in the app creates, stand apart in h0_2Library.)
class BabyAnimationStartRunnable(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
    @JvmField val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val predictionView = (owner as BabyPredictionView)
                val lottieAnimationView = (argument as LottieAnimationView)
                val animView = predictionView.getViewBinding().animView
                if (animView != null) {
                    val width = animView.width
                    val height = animView.height
                    val intrinsicWidth = animView.drawable.intrinsicWidth
                    val intrinsicHeight = animView.drawable.intrinsicHeight
                    var dx = 0.0f
                    val scale: Float
                    val dy: Float
                    // Scale to fill the view, centred horizontally and aligned to the bottom
                    if (intrinsicWidth * height > width * intrinsicHeight) {
                        scale = height.toFloat() / intrinsicHeight
                        dx = (width - intrinsicWidth * scale) * 0.5f
                        dy = 0.0f
                    } else {
                        scale = width.toFloat() / intrinsicWidth
                        dy = height - intrinsicHeight * scale
                    }
                    val matrix = Matrix()
                    matrix.setScale(scale, scale)
                    // Only the horizontal offset is rounded to whole pixels. The vertical offset
                    // stays fractional.
                    matrix.postTranslate(dx.roundToInt().toFloat(), dy)
                    animView.imageMatrix = matrix
                }
                lottieAnimationView.playAnimation()
                predictionView.isPendingResult = true
            }
        }
    }
}
