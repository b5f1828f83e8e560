package app.telbelio.coroutine

import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import kotlin.coroutines.Continuation

class DeleteTelbeLioCoroutine(
    private val bean:PostIdArrayBean,
    completion: Continuation<*>?
) : suspend () -> ApiResData<Any?>? {

     override suspend fun invoke():ApiResData<Any?>?{
        // Returns null when no API client is available; otherwise returns whatever
        // deleteTelbeLio returns.
        return ApiClientHolder.client?.createService(CartoonApiService::class.java)?.deleteTelbeLio(bean)
    }

}
