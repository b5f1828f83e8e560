package contract

import app.baby.prediction.BabyMakePresenter
import app.ui.mvp.MvpView
import com.base.telrevo.bean.BabyRecordBean
import com.media.picker.bean.MediaInfo
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the baby maker screen asks of its presenter.
 */
interface BabyMakeContract : MvpView {
    /** The record to resume (from the intent), or the one a new task makes. */
    var record: BabyRecordBean?

    /** The parents' picked pictures, read only when a new task is submitted. */
    var dadMedia: MediaInfo?
    var momMedia: MediaInfo?

    /** Making, result, failure and download states, in order. */
    val eventSource: SharedFlow<BabyMakePresenter.BabyMakeState>

    /** Reads the record and pictures from the screen's intent, then starts [handleMake]. */
    fun initFromIntent()

    /** Submits a new task, polls a running one, or shows a finished one. */
    fun handleMake()

    fun isBatchEmpty(): Boolean

    /** Saves the baby picture to the album. */
    fun download()
}
