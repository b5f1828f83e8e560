/*
 * Rebuilds an existing profile from the presenter's uploaded images, following the same flow as
 * profile creation but calling updateProfile. Each request pairs an image's md5 with the
 * presenter's profileId as profileBatchId. Success, meaning ret 200 with a non-null result, posts
 * a success action and sets the guide flag. Otherwise a failed action is posted, with a network or
 * upload error message chosen by connectivity.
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
import com.base.telrevo.bean.TelbeLioUpdateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateProfilePresenter.remakeProfileCoroutine() {
    uiState.value = CreateProfilePresenter.Action.StartCreateProfileAction()
    val resultStr = withContext(Dispatchers.IO) {
        var responseData: ApiResData<AiCyteLin>? = null
        var result = ""
        try {
            val list = ArrayList<TelbeLioUpdateBean>()
            for (uploadImageBean in uploadedImages) {
                val telbeLioUpdateBean = TelbeLioUpdateBean()
                telbeLioUpdateBean.md5 = uploadImageBean.md5
                // Every entry carries the same profileId, so all images in one call are sent under
                // one profile batch id.
                telbeLioUpdateBean.profileBatchId = profileId
                LogUtil.logDebug("CreateProfilePresenter", "profileBatchId ${telbeLioUpdateBean.profileBatchId}")
                list.add(telbeLioUpdateBean)
            }
            responseData =
                ApiClientHolder.client?.createService(CartoonApiService::class.java)?.updateProfile(list)
            if (responseData?.ret == 200 && responseData.result != null) {
                GuideSettings.instance.value.putBoolean2("key_is_single_showed_guide", true)
                uiState.value =
                    CreateProfilePresenter.Action.CreateProfileSuccessAction(responseData.result!!)
                result = mActivity.getString(R.string.string_update_success) ?: ""
            }
        } catch (e: Exception) {
            // Exceptions from the request or the response are logged and swallowed, so result
            // stays empty and the failure branch below runs.
            LogUtil.logInfo("Feeling", e.message.toString())
        }
        result
    }

    // The returned text is matched against the same success resource. Any other outcome, including
    // an empty result, falls through to the failure messages.
    if (resultStr == mActivity.getString(R.string.string_update_success)) {
        GuideSettings.instance.value.putBoolean2("key_is_single_showed_guide", true)
    } else {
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
