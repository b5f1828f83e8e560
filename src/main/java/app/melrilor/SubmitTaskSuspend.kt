package app.melrilor

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.SubmitMakePhotoReqBean

/**
 * Returns null when no client or service exists, otherwise the response unchecked.
 */
internal suspend fun submitTaskSuspend(bean: SubmitMakePhotoReqBean): ApiResData? {
    val apiClientHolderApiClient = ApiClientHolder.apiClient
    val cartoonApiService =
        apiClientHolderApiClient?.createService(CartoonApiService::class.java)
            ?: return null
    val call = cartoonApiService.submitMakePhoto(bean)
    return call
}
