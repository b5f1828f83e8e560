package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.CyteLinApi
import com.base.telrevo.bean.ApiResData

/**
 * Sends only presenter.pageType, and returns null when CyteLinApi.client is null.
 */
suspend fun getSingleFaceRecordsCoroutine(presenter: SingleFaceManagePresenter): ApiResData? {
    return CyteLinApi.client?.create(CartoonApiService::class.java)
        ?.getSingleFaceRecords(presenter.pageType)
}
