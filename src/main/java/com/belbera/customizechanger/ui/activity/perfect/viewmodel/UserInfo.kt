/*
 * Mutable data holder for a gender code, which defaults to -1, and a bir string, which defaults to
 * empty; @Keep stops shrinkers from removing or renaming it.
 */
package com.belbera.customizechanger.ui.activity.perfect.viewmodel

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var gender: Int = -1,
    var bir: String = ""
)
