package app.telbelio.coroutine

import com.base.telrevo.bean.ApiResData
import app.cytelin.CartoonApiService
import app.net.ApiClientHolder

class GetMultiFaceRecordsCoroutine(
    private val presenter: MultiFaceManagePresenter
) {

     suspend fun invokeSuspend():ApiResData?{
        // Requests face records using the presenter's current pageSize, or returns null when no
        // API client exists.
        return ApiClientHolder.getApiClient()?.createService(CartoonApiService::class.java)?.getMultiFaceRecords(presenter.pageSize)
    }

}
