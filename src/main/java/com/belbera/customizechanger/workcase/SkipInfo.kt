/*
 * Holds a homepage Int that defaults to 0, and @Keep stops shrinkers from stripping it.
 */
package com.belbera.customizechanger.workcase

import androidx.annotation.Keep

@Keep
data class SkipInfo(
    val homepage: Int = 0,
)
