/*
 * Creates a profile from the presenter's uploaded images. After posting a start action, it builds
 * one request per image, holding only that image's md5, and calls createProfile on the IO
 * dispatcher. A response with ret 200 and a non-null result posts a success action and sets the
 * guide flag. The IO block returns the success string as its only sign of success. Any other
 * outcome, including an exception, ends in a failed action whose message depends on the current
 * connectivity.
 */
package app.createprofile

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import guide.GuideSettings
import app.utils.LogUtil
import app.utils.NetworkMonitor
import com.base.aicreater.R
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.ApiResData
import com.base.aicreater.bean.UploadImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateProfilePresenter.addProfileCoroutine() {
    uiState.value = CreateProfilePresenter.Action.StartCreateProfileAction()
    // An empty string means failure: for example, ret 500, a null result or a thrown call all
    // leave result as "".
    val resultStr = withContext(Dispatchers.IO) {
        var responseData: ApiResData<AiCyteLin>? = null
        var result = ""
        try {
            val list = ArrayList<UploadImageRequest>()
            for (uploadImageBean in uploadedImages) {
                val uploadImageRequest = UploadImageRequest()
                uploadImageRequest.md5 = uploadImageBean.md5
                list.add(uploadImageRequest)
            }
            responseData =
                ApiClientHolder.client?.createService(CartoonApiService::class.java)?.createProfile(list)
            if (responseData?.ret == 200 && responseData.result != null) {
                GuideSettings.instance.value.putBoolean2("key_is_single_showed_guide", true)
                uiState.value =
                    CreateProfilePresenter.Action.CreateProfileSuccessAction(responseData.result!!)
                result = mActivity.getString(R.string.string_update_success) ?: ""
            }
        } catch (e: Exception) {
            LogUtil.logInfo("Feeling", e.message.toString())
        }
        result
    }

    if (resultStr == mActivity.getString(R.string.string_update_success)) {
        GuideSettings.instance.value.putBoolean2("key_is_single_showed_guide", true)
    } else {
        // Connectivity is checked after the call, so an offline device gets the network error text
        // rather than the generic upload-failed text.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            uiState.value = CreateProfilePresenter.Action.CreateProfileFailedAction(
                mActivity.getString(R.string.string_upload_failed)
            )
        } else {
            uiState.value = CreateProfilePresenter.Action.CreateProfileFailedAction(
                mActivity.getString(R.string.string_network_error)
            )
        }
    }
}
