/*
 * Reads the status bar height in pixels, from window insets on Android R and later, else from a
 * system dimension.
 */
package app.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

fun Context.getStatusBarHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val statusHeight = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            // Ignoring visibility still yields the height while the status bar is hidden.
            windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars()).top
        }
        else -> {
            // Older releases expose the height only as a system dimension resource
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
            if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
        }
    }
    return statusHeight
}
