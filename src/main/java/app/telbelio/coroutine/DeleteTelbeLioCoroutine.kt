package app.telbelio.coroutine

import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder

class DeleteTelbeLioCoroutine(
    private val bean:PostIdArrayBean
) {

     suspend fun invokeSuspend():ApiResData<Any?>?{
        // Returns null when no API client is available; otherwise returns whatever
        // deleteTelbeLio returns.
        return ApiClientHolder.client?.createService(CartoonApiService::class.java)?.deleteTelbeLio(bean)
    }

}
