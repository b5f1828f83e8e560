package contract

import app.ui.mvp.MvpView
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the baby prediction page asks of its presenter.
 */
interface IBabyPredictionPresenter : MvpView {
    /** Upload progress and outcomes of the parents' pictures. */
    val actionStateFlow: SharedFlow<BabyPredictionPresenter.PredictionAction>

    /** Whether the picture picked next is the dad's (else the mom's). */
    var isDadSelected: Boolean

    var mode: BabyPredictionPresenter.PredictionMode

    fun isBothUploadSuccess(): Boolean

    fun openCamera()

    fun startPrediction()

    /** Opens the picture picker for the selected parent. */
    fun loadAd()

    fun releaseData()
}
