package com.base.aicreater.module.airecord.babyface

import android.view.View
import app.misc.AiPhotoHolder

/**
 * "Go and create" of the empty baby tab: back to the main screen on its baby-prediction tab (2).
 */
class ClickDispatcher(private val view: BabyFaceFragmentView) : (View) -> Unit {
    override fun invoke(it: View) {
        (AiPhotoHolder.launcher as app.nav.AppRouter?)?.openMain(view.requireActivity(), 2)
    }
}
