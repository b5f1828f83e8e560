/*
 * Wraps one API call as a suspend lambda. It builds CartoonApiService from the shared client and
 * requests multi-face records using the presenter's pageSize. It yields null when
 * ApiClientHolder.client is null.
 */
package app.telbelio.coroutine

import com.base.telrevo.bean.ApiResData
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.AiCyteLin
import kotlin.coroutines.Continuation

class GetMultiFaceRecordsCoroutine(
    private val presenter: SingleFaceManagePresenter,
    completion: Continuation<*>?
) : suspend () -> ApiResData<List<AiCyteLin>>? {

     override suspend fun invoke():ApiResData<List<AiCyteLin>>?{
        return ApiClientHolder.client?.createService(CartoonApiService::class.java)?.getMultiFaceRecords(presenter.pageSize)
    }

}
