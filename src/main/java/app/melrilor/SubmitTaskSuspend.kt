/*
 * Submits a make-photo request through the cartoon API and returns the reply, and
 * SubmitTaskSuspend hands that call to a launcher as a suspend lambda.
 */
package app.melrilor

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import com.base.telrevo.bean.SubmitMakePhotoResBean
import kotlin.coroutines.Continuation

/** The request block SubmitTaskLauncher gives its launch holder. */
class SubmitTaskSuspend(private val bean: SubmitMakePhotoReqBean, completion: Continuation<*>?) : suspend () -> ApiResData<SubmitMakePhotoResBean>? {
    override suspend fun invoke() = submitTaskSuspend(bean)
}

internal suspend fun submitTaskSuspend(bean: SubmitMakePhotoReqBean): ApiResData<SubmitMakePhotoResBean>? {
    val apiClientHolderApiClient = ApiClientHolder.client
    // A missing client or service returns null, which callers see the same way as a null reply.
    val cartoonApiService =
        apiClientHolderApiClient?.createService(CartoonApiService::class.java)
            ?: return null
    val call = cartoonApiService.submitMakePhoto(bean)
    return call
}
