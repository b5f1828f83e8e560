/*
 * Polls the task state of one batch every three seconds while the service is running, and turns
 * cached states into EventBus messages. Each round reads the cached state and posts message 4 when
 * the state counts as changed and is not failed. It then ends on the EMPTY_STATE marker or on
 * dealStatus 1 or 2, and otherwise fetches again and waits.
 */
package app.melrilor

import org.greenrobot.eventbus.EventBus

import app.misc.AiPhotoHolder
import app.utils.LogUtil
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.aicreater.bean.MakePhotoStateResBean
import com.base.aicreater.module.melrilor.MakePhotoQueryStateService
import com.base.aicreater.utils.AiEventMsg
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The polling block QueryStateLauncher gives its launch holder. */
class StateLoopSuspend(
    private val service: MakePhotoQueryStateService,
    private val batchId: String,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = stateLoopSuspend(service, batchId)
}

internal suspend fun stateLoopSuspend(
    makePhotoQueryStateService: MakePhotoQueryStateService,
    batchId: String){

    // The running flag is checked once here and later only in rounds where the task has not
    // finished.
    if (makePhotoQueryStateService.running) {
        var oldState: MakePhotoStateResBean? = null
        LogUtil.logDebug("MakePhotoQueryStateService", "循环请求状态中... batchId = $batchId")
        MakePhotoHelper.getTaskState(batchId)

        delay(3000L)

        while (true) {
            val newState: MakePhotoStateResBean? = MakePhotoHelper.stateCache[batchId]
            LogUtil.logDebug(
                "MakePhotoQueryStateService",
                "oldStateBean = ${oldState == null} , oldStateBean?.dealStatus = ${oldState?.dealStatus}"
            )
            LogUtil.logDebug(
                "MakePhotoQueryStateService",
                "newStateBean = ${newState == null} , newStateBean?.dealStatus = ${newState?.dealStatus}"
            )
            // A null entry means nothing is cached yet or a non-200 reply removed it, so nothing
            // is posted and the loop keeps polling.
            if (newState != null) {
                val notFailed = newState.dealStatus != 2
                // The first state seen always counts as changed. After that, only a state equal to
                // the previous one can count, through a different dealStatus or, at dealStatus 3,
                // through a different image count: 4 images against 3 counts, while a null new
                // list never does.
                val changed =
                    if (oldState == null) {
                        true
                    } else if (oldState != newState) {
                        false
                    } else if (newState.dealStatus != oldState.dealStatus) {
                        true
                    } else if (newState.dealStatus == 3) {
                        newState.fusedImageVos?.let { newImages ->
                            oldState.fusedImageVos?.let { oldImages ->
                                newImages.size != oldImages.size
                            } ?: true
                        } ?: false
                    } else false

                if (notFailed && changed) {
                    LogUtil.logDebug("MakePhotoQueryStateService", "EventBus 发送 MIRROR_FINISH")
                    EventBus.getDefault().post(
                        AiEventMsg(
                            4,
                            newState
                        )
                    )
                }
                // Only set on a non-null entry, so a removed entry does not reset the comparison.
                oldState = newState
            }
            // Polling ends when the request failed or the task reached status 1 or 2.
            val isEmpty = MakePhotoHelper.stateCache.containsKey(batchId) && MakePhotoHelper.stateCache[batchId] == MakePhotoHelper.EMPTY_STATE
            val worked = (
                    MakePhotoHelper.stateCache[batchId]?.dealStatus == 1
                            || MakePhotoHelper.stateCache[batchId]?.dealStatus == 2
                    )
            if (isEmpty || worked) {
                // Status 1 ends quietly, while the marker or status 2 shows the retry toast and
                // posts message 9 with the batch id.
                if (isEmpty || MakePhotoHelper.stateCache[batchId]?.dealStatus == 2) {
                    ToastUtil.show(
                        AiPhotoHolder.applicationContext!!.getString(
                            R.string.string_making_photo_fail_and_retry
                        )
                    )
                    EventBus.getDefault().post(AiEventMsg(9, batchId))
                }

                // Removing the entry lets a later loop for the same batch start from an empty
                // cache.
                MakePhotoHelper.stateCache.remove(batchId)

                LogUtil.logDebug("MakePhotoQueryStateService", "task finish " + newState?.dealStatus)
                if (MakePhotoHelper.stateCache.isEmpty()) {
                    LogUtil.logDebug("MakePhotoQueryStateService", "no task")
                }
                break
            } else {
                if (!makePhotoQueryStateService.running) {
                    break
                }
            }
            LogUtil.logDebug("MakePhotoQueryStateService", "循环请求状态中... batchId = $batchId")
            // Each round runs in this order: read the cache, run the end checks, request a new
            // state, then wait three seconds.
            MakePhotoHelper.getTaskState(batchId)
            delay(3000L)
        }
    }
}
