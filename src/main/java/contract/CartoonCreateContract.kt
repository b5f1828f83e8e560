package contract

import app.ui.mvp.MvpView
import cartoon.CartoonCreatePresenter
import com.base.telrevo.bean.AiCartoonTask
import com.media.picker.bean.MediaInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * What the cartoon result screen asks of its presenter.
 */
interface CartoonCreateContract : MvpView {
    /** The last outcome of a request: templates, a made cartoon, a download. */
    val stateFlow: StateFlow<CartoonCreatePresenter.Action?>

    /** Reads the picked picture and its md5 from the screen's intent. */
    fun loadIntentExtras()

    fun getMediaInfo(): MediaInfo?

    fun getSelectedTask(): AiCartoonTask?

    fun setSelectedTask(task: AiCartoonTask)

    fun fetchCartoonTemplateList()

    fun submitTask(task: AiCartoonTask)

    fun download(task: AiCartoonTask)
}
