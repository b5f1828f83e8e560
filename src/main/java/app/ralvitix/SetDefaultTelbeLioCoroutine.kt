package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdBean

/**
 * Wraps the id in PostIdBean, and returns null when CyteLinApi.client is null.
 */
suspend fun setDefaultTelbeLioCoroutine(faceId: Long): ApiResData<Any?>? {
    return ApiClientHolder.client?.createService(CartoonApiService::class.java)
        ?.setDefaultTelbeLio(PostIdBean(faceId))
}
