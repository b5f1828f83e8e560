package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.CyteLinApi
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdArrayBean

/**
 * Returns null without sending a request when CyteLinApi.client is null.
 */
suspend fun deleteTelbeLioCoroutine(bean: PostIdArrayBean): ApiResData? {
    return CyteLinApi.client?.create(CartoonApiService::class.java)?.deletePostIds(bean)
}
