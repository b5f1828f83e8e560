/*
 * Kind 7 hands a background task a copy of a tab exposure helper's exposed data. Every other kind
 * fits the subscription screen's mask view to the banner.
 */
package app.dispatch

import android.view.ViewGroup
import app.exposure.TabExposureHelper
import ads.BackgroundExecutor
import app.net.TaskDispatcher
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import java.util.LinkedHashMap

/*
 * Runs one of several posted actions on the captured object; `kind` selects which (the library
 * kinds R8 merged in stand apart in SwitchRunnableSimpleLibrary).
 */
class SwitchRunnableSimple(val capture: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                val helper = capture as TabExposureHelper<*>
                // The LinkedHashMap copy keeps the insertion order and stays fixed while the
                // helper goes on changing its own map.
                val snapshot = LinkedHashMap(helper.exposedData)
                BackgroundExecutor.execute(TaskDispatcher(helper, 4, snapshot))
            }
            else -> {
                val subscribeView = capture as SubscribeActivityView
                val maskView = subscribeView.viewMask.value as android.view.View
                val height = (subscribeView.banner.value as android.view.View).height
                val bottom = maskView.bottom
                // When the mask's bottom edge lies past the banner's height, the excess becomes
                // the bottom margin: a bottom of 900 px against a 700 px banner gives 200.
                // Otherwise the margin stays unchanged.
                if (bottom > height) {
                    val layoutParams = maskView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = bottom - height
                    maskView.requestLayout()
                }
            }
        }
    }
}
