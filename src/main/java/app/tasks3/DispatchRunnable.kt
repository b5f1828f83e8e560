package app.tasks3

import android.view.View
import android.view.ViewGroup
import com.base.aicreater.R
import v3.BabyPreGuideDialog

/**
 * The kind value selects how target and arg are cast (the library kinds R8 merged in stand apart in
 * DispatchRunnableLibrary). A mismatched pair throws ClassCastException
 * when run.
 */
class DispatchRunnable(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val f: BabyPreGuideDialog = target as BabyPreGuideDialog
                val guide = arg as View
                val location = IntArray(2)
                guide.getLocationOnScreen(location)
                val lp = f.guideFirst.guideLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
                val context = f.context
                val resources = context?.getResources()
                // This is the pixel offset used when no context or resources are available.
                var padingSpac = 28
                if (context != null && resources != null) {
                    padingSpac = resources.getDimensionPixelOffset(R.dimen.ai_dp_14)
                }
                // Align the layout just above the guide's on-screen position
                lp.topMargin = location[1] - padingSpac
                f.guideFirst.guideLayout.requestLayout()
                f.guideFirst.guideLayout.post(androidx.activity.FaceGuideAnchorAndDownloadStopRunnable(f, 8))
            }
        }
    }
}
