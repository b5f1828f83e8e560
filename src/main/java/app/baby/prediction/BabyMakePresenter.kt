/*
 * Drives the baby-prediction screen. It reads a record and the parent photos from the launching
 * intent. With no batch id it starts a new task; while the record's dealStatus is 3 it polls the
 * record API on a background HandlerThread; otherwise it shows the finished record straight away.
 * Results reach the view as BabyMakeState events on a shared flow, and download later saves the
 * image at babyImage to the media store. startPolling posts its next run only after handleMake has
 * created the handler thread.
 */
package app.baby.prediction

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.dispatch.SwitchRunnable
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.media.store.MediaSaver
import app.ui.mvp.AbstractMvpView
import app.utils.NetworkMonitor
import com.base.aicreater.R
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.BabyPredictionBean
import com.base.telrevo.bean.BabyRecordBean
import com.bumptech.glide.Glide
import com.media.picker.bean.MediaInfo
import contract.BabyMakeContract
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.common.ToastUtil
import ui.PresenterView

/**
 * 创建 Presenter
 */
class BabyMakePresenter : AbstractMvpView<PresenterView>(), BabyMakeContract {

    override var record: BabyRecordBean? = null
    override var dadMedia: MediaInfo? = null
    override var momMedia: MediaInfo? = null

    /**
     * The query coroutine of the latest poll; it is cancelled before each new poll launches its
     * own.
     */
    private var quireJob: Job? = null
    /**
     * Created lazily by handleMake for an in-progress record and quit when the activity is
     * destroyed.
     */
    private var handlerThread: QuireHandlerThread? = null

    sealed class BabyMakeState {
        /**
         * Creation time of each state object, set when it is constructed.
         */
        val timestamp: Long = System.currentTimeMillis()

        class IdleState : BabyMakeState()
        class StartedState : BabyMakeState()
        class PredictionState(val prediction: BabyPredictionBean?) : BabyMakeState()
        class RecordState(val recordBean: BabyRecordBean) : BabyMakeState()
        class ErrorState(val message: String) : BabyMakeState()
        class FailureState(val message: String) : BabyMakeState()
        class DoneState() : BabyMakeState()
        class MessageState(val message: String?) : BabyMakeState()
    }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is lost.
     */
    internal val eventFlow = MutableSharedFlow<BabyMakeState>()
    override val eventSource: SharedFlow<BabyMakeState> = eventFlow.asSharedFlow()

    /**
     * Image URL of the finished record. It stays empty until a record whose dealStatus is not 3
     * arrives, and download loads from it.
     */
    var babyImage = ""

    companion object {
        /**
         * Keeps the text after the last slash once any query string from the last '?' is cut, e.g.
         * "a/b/baby.jpg?x=1" gives "baby.jpg". A blank url gives a timestamped baby_prediction
         * name instead.
         */
        fun fileNameFromUrl(presenter: BabyMakePresenter, url: String): String {
            return if (url.isBlank()) {
                "baby_prediction_${System.currentTimeMillis()}.jpg"
            } else {
                val tempUrl = if (url.contains("?")) {
                    url.substring(0, url.lastIndexOf("?"))
                } else {
                    url
                }
                // With no slash, lastIndexOf returns -1, so the whole string is kept.
                val subStr = tempUrl.substring(tempUrl.lastIndexOf("/") + 1)
                subStr
            }
        }
    }

    /**
     * Posted to the handler thread five seconds after each poll and removed once a finished record
     * arrives.
     */
    private val pollRunnable: Runnable = SwitchRunnable(this, 9)

    fun startPolling() {
        if (quireJob != null) {
            quireJob!!.cancel()
        }
        // Returning here or at the batch check posts no further run, so polling stops while
        // offline or without a batch id.
        if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
            ToastUtil.show(R.string.string_network_error)
            return
        }
        if (isBatchEmpty()) {
            return
        }

        quireJob = fragmentActivity!!.lifecycleScope.launch {
            eventFlow.emit(BabyMakeState.StartedState())
            val response = runCatching {
                val cartoonApiService =
                    ApiClientHolder.client?.createService(CartoonApiService::class.java)!!
                cartoonApiService.queryBabyRecord(record?.batchId ?: "")
            }
            if (response.isFailure) {
                // Rethrown so that cancelling quireJob ends the coroutine instead of being
                // reported as a FailureState.
                response.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // The message is the Result's string form, such as Failure(exception).
                eventFlow.emit(BabyMakeState.FailureState(response.toString()))
            } else {
                val recordBean = response.getOrNull()?.result as BabyRecordBean?
                if (recordBean == null) {
                    eventFlow.emit(BabyMakeState.FailureState(response.toString()))
                } else {
                    // Status 3 emits nothing and leaves the pending post in place, so the next
                    // scheduled run queries again.
                    if (recordBean.dealStatus == 3) {
                        // 生成中,接着轮询
                    } else {
                        babyImage = recordBean.babyImage
                        handlerThread?.handler?.removeCallbacks(pollRunnable)
                        eventFlow.emit(BabyMakeState.RecordState(recordBean))
                    }
                }
            }
        }
        // Posts nothing when handleMake has not created the thread.
        handlerThread?.handler?.postDelayed(
            pollRunnable,
            5000 // 5秒
        )
    }

    override fun handleMake() {
        // A blank batch id means no task exists yet, so one is submitted; otherwise the existing
        // record is polled or shown.
        if (isBatchEmpty()) {
            if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
                ToastUtil.show(R.string.string_network_error)
            } else {
                fragmentActivity!!.lifecycleScope.launch {
                    submitTask()
                }
            }
        } else {
            record?.let {
                if (it.dealStatus == 3) {
                    // 生成中,接着轮询
                    if (handlerThread == null) {
                        // Created only once; later calls reuse the running thread.
                        handlerThread = QuireHandlerThread()
                        handlerThread!!.start()
                        // The poll thread ends with the screen.
                        fragmentActivity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) handlerThread?.quitSafely()
                        })
                    }
                    startPolling()
                } else {
                    // 展示图片
                    babyImage = it.babyImage
                    fragmentActivity?.lifecycleScope?.launch {
                        eventFlow.emit(BabyMakeState.RecordState(it))
                    }
                }
            }
        }
    }

    /**
     * 处理 activity intent
     */
    override fun initFromIntent() {
        // Parent photos are read only when the record has no batch id, that is, when handleMake
        // will submit a new task.
        record = mActivity.intent.getParcelableExtra("record")
        if (isBatchEmpty()) {
            dadMedia = mActivity.intent.getParcelableExtra("dad_media")
            momMedia = mActivity.intent.getParcelableExtra("mom_media")
        }
        handleMake()
    }

    override fun isBatchEmpty(): Boolean {
        val batchId = record?.batchId
        // True for a null record, a null batch id or one made only of whitespace.
        return batchId == null || batchId.isBlank()
    }

    /**
     * 保存图片
     */
    override fun download() {
        fragmentActivity?.lifecycleScope?.launch {
            val st = System.currentTimeMillis()
            // Glide's get blocks until the file is fetched, which is why this runs on the IO
            // dispatcher; any exception becomes a failed Result.
            val ret = withContext(Dispatchers.IO) {
                runCatching {
                    val fileFuture = Glide.with(mActivity)
                        .asFile()
                        .load(babyImage)
                        .submit()
                    val file = fileFuture.get()
                    var result = false
                    if (file != null) {
                        // The saved name is the current time, an underscore, and the name from
                        // fileNameFromUrl.
                        result = MediaSaver.saveStream(
                            "${System.currentTimeMillis()}_${
                                fileNameFromUrl(
                                    this@BabyMakePresenter,
                                    babyImage
                                )
                            }",
                            FileInputStream(file)
                        )
                    }
                    result
                }
            }
            val spend = System.currentTimeMillis() - st
            // Pads the wait to one second, e.g. a 300 ms save is followed by a 700 ms delay.
            if (spend < 1000) {
                withContext(Dispatchers.IO) {
                    // 保证至少耗时1秒
                    delay(1000 - spend)
                }
            }
            withContext(Dispatchers.Main) {
                // A thrown exception reports code=-2, a false save or a null file reports code=-1,
                // and only a true save emits DoneState.
                if (ret.isFailure) {
                    eventFlow.emit(BabyMakeState.MessageState("code=-2"))
                } else if (ret.getOrNull() == true) {
                    eventFlow.emit(BabyMakeState.DoneState())
                } else {
                    eventFlow.emit(BabyMakeState.MessageState("code=-1"))
                }
            }
        }
    }

    inner class QuireHandlerThread : HandlerThread("QuireHandleThread") {
        /**
         * Created on first use once the thread is started, waiting for its looper; it stays null
         * only while the thread is not running.
         */
        var handler: Handler? = null
            get() = synchronized(this) { field ?: looper?.let { Handler(it) }.also { field = it } }
        override fun onLooperPrepared() {
            super.onLooperPrepared()
            // Creates the handler as soon as the looper is prepared, under the same lock as the
            // getter, so only one Handler is made.
            synchronized(this) { if (handler == null) handler = Handler(looper) }
        }
    }
}
