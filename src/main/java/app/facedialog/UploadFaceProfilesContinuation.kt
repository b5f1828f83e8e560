/*
 * Uploads pending face profiles and adds the faces the server created to the my-faces list.
 * launchUploadFaceProfiles runs uploadFaceProfiles in the activity's lifecycle scope. A ret of 200
 * with a non-null result appends those faces. The loading state is dismissed whether the upload
 * succeeds or fails.
 */
package app.facedialog

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.utils.NetworkMonitor
import app.common.ToastUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import com.base.aicreater.R
import com.base.telrevo.bean.AddMyFaceRequestBody
import com.base.telrevo.bean.LotTransformFaceBean

 suspend fun LotFaceChoiceDialog.uploadFaceProfiles(pendingProfiles: List<AddMyFaceRequestBody>) {
    try {
        val response = ApiClientHolder.client
            ?.createService(CartoonApiService::class.java)
            ?.addMyFaces(pendingProfiles)
        // A null client makes response null, which skips the append but still dismisses loading.
        if (response?.ret == 200) {
            val created = response.result as List<LotTransformFaceBean>?
            if (created != null) {
                // The new faces join the strip of my faces.
                lotFaceAdapter.appendItems(created)
            }
        }
        dismissLoading()
    } catch (ex: Throwable) {
        // Cancellation, such as the lifecycle scope ending, is rethrown before any toast or
        // dismissal.
        if (ex is CancellationException) throw ex
        // With a connection present, the upload itself is treated as failed; without one, the
        // network error message is shown.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            ToastUtil.showToast(R.string.string_upload_failed)
        } else {
            ToastUtil.showToast(R.string.string_network_error)
        }
        dismissLoading()
    }

}

/** Starts [uploadFaceProfiles] in the activity's lifecycle scope. */
fun LotFaceChoiceDialog.launchUploadFaceProfiles(activity: FragmentActivity, pendingProfiles: List<AddMyFaceRequestBody>) {
    activity.lifecycleScope.launch { uploadFaceProfiles(pendingProfiles) }
}
