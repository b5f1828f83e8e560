package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean
import kotlin.coroutines.Continuation

/** The request block DeleteFaceRequestConfig gives its launch holder. */
class DeleteTelbeLioCoroutine(private val bean: PostIdArrayBean, completion: Continuation<*>?) : suspend () -> ApiResData<Any?>? {
    override suspend fun invoke() = deleteTelbeLioCoroutine(bean)
}

/**
 * Returns null without sending a request when CyteLinApi.client is null.
 */
suspend fun deleteTelbeLioCoroutine(bean: PostIdArrayBean): ApiResData<Any?>? {
    return ApiClientHolder.client?.createService(CartoonApiService::class.java)?.deletePostIds(bean)
}
