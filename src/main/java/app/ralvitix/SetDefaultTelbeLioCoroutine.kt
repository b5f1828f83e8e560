package app.ralvitix

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.PostIdBean
import kotlin.coroutines.Continuation

/** The request block SetDefaultFaceRequestConfig gives its launch holder. */
class SetDefaultTelbeLioCoroutine(private val faceId: Long, completion: Continuation<*>?) : suspend () -> ApiResData<Any?>? {
    override suspend fun invoke() = setDefaultTelbeLioCoroutine(faceId)
}

/**
 * Wraps the id in PostIdBean, and returns null when CyteLinApi.client is null.
 */
suspend fun setDefaultTelbeLioCoroutine(faceId: Long): ApiResData<Any?>? {
    return ApiClientHolder.client?.createService(CartoonApiService::class.java)
        ?.setDefaultTelbeLio(PostIdBean(faceId))
}
