/*
 * Submits the parents' images and mode to the cartoon API and reports the outcome through the
 * presenter's `eventFlow`. It emits IdleState first, then either PredictionState, storing
 * `babyImage` on the presenter, or an ErrorState carrying a code string.
 */
package app.baby.prediction

import app.baby.prediction.BabyMakePresenter.BabyMakeState
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import kotlin.coroutines.cancellation.CancellationException

/**
 * 处理[BabyMakePresenter]提交任务的协程逻辑
 */
internal suspend fun BabyMakePresenter.submitTask() {
    eventFlow.emit(BabyMakeState.IdleState())
    // Any exception but cancellation, from the holder being null (`!!`) to a failed request, ends up as code=-3.
    // Null data gives -2, and a missing result gives -1.
    val result = runCatching {
        val params = mutableMapOf<String, Any?>().apply {
            // A missing record sends empty image strings and mode 2 rather than failing.
            this["dadImage"] = record?.dadImage.orEmpty()
            this["momImage"] = record?.momImage.orEmpty()
            this["mode"] = record?.mode ?: 2
        }
        val service = ApiClientHolder.client?.createService(CartoonApiService::class.java)!!
        val apiResData = service.submit(params)
        apiResData
    }
    if (result.isFailure) {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of being reported
        // as error code -3.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        eventFlow.emit(BabyMakeState.ErrorState("code=-3"))
        return
    }
    val apiResData = result.getOrNull()
    if (apiResData == null) {
        eventFlow.emit(BabyMakeState.ErrorState("code=-2"))
    } else {
        val predictionRes = apiResData.result
        if (predictionRes == null) {
            eventFlow.emit(BabyMakeState.ErrorState("code=-1"))
        } else {
            // Only dealStatus 1 counts as success. Otherwise the server's code is passed on, so a
            // code of 500 becomes "code=500".
            if (predictionRes.dealStatus == 1) {
                babyImage = predictionRes.babyImage
                eventFlow.emit(BabyMakeState.PredictionState(predictionRes))
            } else {
                eventFlow.emit(BabyMakeState.ErrorState("code=".plus(predictionRes.code)))
            }
        }
    }
}
