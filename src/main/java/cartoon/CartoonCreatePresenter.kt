/*
 * Drives an AI cartoon screen: it reads the source media and its md5 from the launching intent,
 * fetches the style templates, submits a generation request for one template and saves the
 * generated image to the media store. Every outcome is published as one Action on a StateFlow that
 * the view collects. Network calls run in the host activity's lifecycleScope inside runCatching.
 * Thrown errors are split into network errors or server failures by checking connectivity.
 * loadIntentExtras should run before submitTask or download, since both use md5; a successful
 * template fetch sets the default selected task.
 */
package cartoon

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.misc.AiPhotoHolder
import app.cytelin.CartoonApiService
import com.base.telrevo.bean.AiCartoonResult
import com.base.telrevo.bean.AiCartoonTask
import com.base.telrevo.bean.AiCartoonTemplate
import com.base.telrevo.bean.ApiResData
import com.bumptech.glide.Glide
import com.media.picker.bean.MediaInfo
import app.misc.AppConfig
import contract.CartoonCreateContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cytelin.ApiClientHolder
import ui.PresenterView
import app.media.store.MediaSaver
import app.ui.mvp.AbstractMvpView
import app.utils.NetworkMonitor
import java.io.FileInputStream

class CartoonCreatePresenter : AbstractMvpView<PresenterView.ActivityView>(), CartoonCreateContract {

    /**
     * Starts as null, so collectors see no action before the first request finishes. Only the
     * latest action is kept, so a slow collector can miss earlier ones.
     */
    private val state = MutableStateFlow<Action?>(null)
    override val stateFlow: StateFlow<Action?>
        get() = state.asStateFlow()

    private var mediaInfo:MediaInfo? = null
    /**
     * Stays empty unless loadIntentExtras finds an "md5" extra. It is sent as the md5 request
     * parameter and used as the prefix of the saved file name.
     */
    private var md5 = ""

    @Suppress("DEPRECATION")
    override fun loadIntentExtras() {
        // When mActivity is null, both fields keep their defaults.
        val params:Intent? = mActivity?.intent
        params?.let {
            mediaInfo = it.getParcelableExtra("mediaInfo")
            md5 = it.getStringExtra("md5").orEmpty()
        }
    }

    override fun getMediaInfo(): MediaInfo? {
        return mediaInfo
    }

    /**
     * Set to the first task after a successful template fetch and replaced by setSelectedTask. A
     * failed fetch leaves it unchanged.
     */
    private var selectedTask:AiCartoonTask? = null
    override fun getSelectedTask(): AiCartoonTask? {
        return selectedTask
    }

    override fun setSelectedTask(task: AiCartoonTask) {
        selectedTask = task
    }

    override fun fetchCartoonTemplateList() {
        run {
            fragmentActivity?.lifecycleScope?.launch {
                val templatesResp:Result<ApiResData<List<AiCartoonTemplate>?>?>? =
                    kotlin.runCatching {
                        val service:CartoonApiService? = ApiClientHolder.client?.createService(CartoonApiService::class.java)
                        return@runCatching service?.fetchCartoonTemplates()
                    }

                // An exception from creating the service or making the call lands here.
                // Connectivity then decides whether the view gets a generic failure or a network
                // error.
                if (templatesResp?.isFailure == true) {
                    val netAvailable = NetworkMonitor.Companion.getInstance().hasConnection()
                    if (netAvailable) {
                        state.value = Action.FetchCartoonTemplateListFailedAction()
                    } else {
                        state.value = Action.NetWorkErrorAction()
                    }
                    return@launch
                }

                // A null client, service or response body ends the coroutine without posting any
                // action, so the view gets no callback.
                val response = templatesResp?.getOrNull() ?: return@launch
                // Only ret 200 counts as success; any other code is reported as a failed fetch.
                if (response.ret != 200) {
                    state.value = Action.FetchCartoonTemplateListFailedAction()
                    return@launch
                }

                val templates = response.result
                // A null template list also posts nothing.
                if (templates != null) {
                    val tasks = mutableListOf<AiCartoonTask>()
                    // Wraps each template in a task that keeps its list index, and marks only
                    // index 0 selected, matching selectedTask below. For three templates,
                    // positions are 0, 1 and 2, with only the first selected.
                    templates.forEachIndexed { index, aiCartoonTemplate ->
                        val task = AiCartoonTask()
                        task.template = aiCartoonTemplate
                        task.position = index
                        task.isSelected = index == 0
                        tasks += task
                    }

                    // An empty list still posts a success action with no tasks and leaves
                    // selectedTask unchanged.
                    if (tasks.isNotEmpty()) {
                        selectedTask = tasks[0]
                    }

                    state.value = Action.FetchCartoonTemplateListSuccessAction(tasks)
                }
            }
        }
    }

    override fun submitTask(task: AiCartoonTask) {
        fragmentActivity?.lifecycleScope?.launch {
            // Start time for the minimum duration enforced after a successful submission.
            val creaTaskStart = System.currentTimeMillis()
            val creationResp: Result<ApiResData<AiCartoonResult?>?>? =
                kotlin.runCatching {
                    // The server gets the image's md5 from the intent and the style as the
                    // template type.
                    val params: MutableMap<String, Any?> = mutableMapOf()
                    params["md5"] = md5
                    params["type"] = task.template.type

                    val service: CartoonApiService? = ApiClientHolder.client?.createService(CartoonApiService::class.java)
                    return@runCatching service?.createCartoon(params)
                }

            // Thrown errors are logged with message "network_error", but only when a tracker is
            // configured.
            if (creationResp?.isFailure == true) {
                //log
                if (AppConfig.tracker != null) {
                    val bundle = Bundle()
                    bundle.putString("type", task.template.type)
                    bundle.putString("message", "network_error")
                    AiPhotoHolder.logEvent(bundle, "AIcartoon_generate_fail")
                }
                val netAvailable = NetworkMonitor.Companion.getInstance().hasConnection()
                if (netAvailable) {
                    state.value = Action.SubmitTaskFailedAction(task)
                } else {
                    state.value = Action.NetWorkErrorAction()
                }
                return@launch
            }

            // As in the template fetch, a null service or body ends without posting an action.
            val creationResp1 = creationResp?.getOrNull() ?: return@launch
            if (creationResp1.ret != 200) {
                //log
                if (AppConfig.tracker != null) {
                    val bundle = Bundle()
                    bundle.putString("type", task.template.type)
                    bundle.putString("message", "network_error")
                    AiPhotoHolder.logEvent(bundle, "AIcartoon_generate_fail")
                }

                state.value = Action.SubmitTaskFailedAction(task)
                return@launch
            }

            val result = creationResp1.result
            // The result is stored on the task before the success check, so the failure action
            // also carries the server's result and its errorCode.
            task.result = result

            if (result == null || !result.isSuccess()) {
                //log
                val message = result?.errorCode ?: "network_error"
                if (AppConfig.tracker != null) {
                    val bundle = Bundle()
                    bundle.putString("type", task.template.type)
                    bundle.putString("message", message)
                    AiPhotoHolder.logEvent(bundle, "AIcartoon_generate_fail")
                }
                state.value = Action.SubmitTaskFailedAction(task)
                return@launch
            } else {
                //log
                if (AppConfig.tracker != null) {
                    val bundle = Bundle()
                    bundle.putString("type", task.template.type)
                    AiPhotoHolder.logEvent(bundle, "AIcartoon_generate_success")
                }
            }

            val creaTaskEnd = System.currentTimeMillis()
            // Pads a successful submission to at least 1500 ms in total. For example, a response
            // after 400 ms waits another 1100 ms. Failures return earlier and are reported without
            // this wait.
            if (creaTaskEnd - creaTaskStart < 1500L) {
                withContext(Dispatchers.IO) {
                    delay(1500L - (creaTaskEnd - creaTaskStart))
                }
            }

            // Writes the success state inside an explicit switch to the Main dispatcher.
            withContext(Dispatchers.Main) {
                state.value = Action.SubmitTaskSuccessAction(task)
            }
        }
    }

    override fun download(task: AiCartoonTask) {
        fragmentActivity?.lifecycleScope?.launch {
            val downloadStart = System.currentTimeMillis()
            // The Glide download and the MediaSaver write run on IO because submit().get() blocks.
            // Any exception, including a null mActivity hitting !!, becomes a failed Result.
            val downloadResp:Result<Boolean> = withContext(Dispatchers.IO) {
                val result = kotlin.runCatching {
                    val requestManager = Glide.with(mActivity!!)
                    val request = requestManager.asFile().load(task.result.url)
                    val file = request.submit().get()
                    if (file != null) {
                        // The file name joins the intent md5 and the template name. For md5 "abc"
                        // and template "sketch", the name is "abc_sketch.jpg".
                        val fileName = "${md5}_${task.template.name}.jpg"
                        val ms = MediaSaver.saveStream(fileName, FileInputStream(file))
                        return@runCatching ms
                    }
                    return@runCatching false
                }
                return@withContext result
            }

            val downloadEnd = System.currentTimeMillis()
            // Pads the call to at least 1000 ms, as submitTask does. Unlike submitTask, the
            // padding applies to success and failure alike.
            if (downloadEnd - downloadStart < 1000L) {
                withContext(Dispatchers.IO) {
                    delay(1000L - (downloadEnd - downloadStart))
                }
            }

            withContext(Dispatchers.Main) {
                // "code=-1" means Glide gave no file or the save returned false. "code=-2" means
                // an exception was thrown.
                if (downloadResp.isSuccess) {
                    if (downloadResp.getOrNull() == true) {
                        state.value = Action.DownLoadSuccessAction()
                    } else {
                        state.value = Action.DownLoadFailedAction("code=-1")
                    }
                } else {
                    state.value = Action.DownLoadFailedAction("code=-2")
                }
            }
        }
    }

    /**
     * Each subclass records its creation time, so two actions of the same kind made at different
     * milliseconds compare unequal. This lets the StateFlow, which skips values equal to its
     * current one, emit a repeated outcome.
     */
    sealed class Action {
        data class DownLoadFailedAction(
            val msg: String,
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class DownLoadSuccessAction(
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class SubmitTaskSuccessAction(
            val cartoonResult: AiCartoonTask,
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class SubmitTaskFailedAction(
            val cartoonResult: AiCartoonTask,
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class FetchCartoonTemplateListSuccessAction(
            val templates: List<AiCartoonTask>,
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class FetchCartoonTemplateListFailedAction(
            val time: Long = System.currentTimeMillis()
        ) : Action()

        data class NetWorkErrorAction(
            val time: Long = System.currentTimeMillis()
        ) : Action()
    }
}
