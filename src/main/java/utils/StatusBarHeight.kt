package utils

import android.app.Activity
import util.DisplayUtils

/** The status bar's height in pixels as the system gives it (0 where a device reports none). */
fun Activity.guessingStatusBarHeight(): Int = DisplayUtils.getStatusBarHeight(this)
