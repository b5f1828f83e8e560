package app.telbelio.coroutine

import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean
import app.cytelin.CartoonApiService
import app.net.ApiClientHolder

class DeleteTelbeLioCoroutine(
    private val bean:PostIdArrayBean
) {

     suspend fun invokeSuspend():ApiResData?{
        // Returns null when no API client is available; otherwise returns whatever
        // deleteTelbeLio returns.
        return ApiClientHolder.getApiClient()?.createService(CartoonApiService::class.java)?.deleteTelbeLio(bean)
    }

}
