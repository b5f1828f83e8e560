package contract

import com.media.picker.bean.MediaInfo
import ui.PresenterView

/**
 * What the baby prediction presenter asks of its page.
 */
interface IBabyPredictionView : PresenterView.FragmentView {
    /** Shows a picked parent's picture while it uploads. */
    fun showSelectedPhoto(mediaInfo: MediaInfo, isDadSelect: Boolean)
}
