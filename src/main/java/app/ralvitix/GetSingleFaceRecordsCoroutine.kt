package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.ApiResData
import kotlin.coroutines.Continuation

/** The request block SingleFacePresenter gives its launch holder. */
class GetSingleFaceRecordsCoroutine(private val presenter: SingleFacePresenter, completion: Continuation<*>?) : suspend () -> ApiResData<List<AiCyteLin>>? {
    override suspend fun invoke() = getSingleFaceRecordsCoroutine(presenter)
}

/**
 * Sends only presenter.pageType, and returns null when ApiClientHolder.client is null.
 */
suspend fun getSingleFaceRecordsCoroutine(presenter: SingleFacePresenter): ApiResData<List<AiCyteLin>>? {
    return ApiClientHolder.client?.createService(CartoonApiService::class.java)
        ?.getSingleFaceRecords(presenter.pageType)
}
