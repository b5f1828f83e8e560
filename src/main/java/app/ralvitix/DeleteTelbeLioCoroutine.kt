package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean

/**
 * Returns null without sending a request when CyteLinApi.client is null.
 */
suspend fun deleteTelbeLioCoroutine(bean: PostIdArrayBean): ApiResData<Any?>? {
    return ApiClientHolder.client?.createService(CartoonApiService::class.java)?.deletePostIds(bean)
}
