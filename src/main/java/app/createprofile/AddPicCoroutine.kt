/*
 * Adds the picked media to the front of the selected list and shows it, then after a short delay
 * on the IO dispatcher either reports a network error or starts UploadPicJob.
 */
package app.createprofile

import androidx.lifecycle.lifecycleScope
import app.utils.NetworkMonitor
import com.base.aicreater.R
import com.media.picker.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CreateProfilePresenter.addPicCoroutine(mediaList: List<MediaInfo>) {
    selectedPics.addAll(0, mediaList)
    uiState.value = CreateProfilePresenter.Action.NotifyDataAction(selectedPics, false)
    withContext(Dispatchers.IO) {
        // Short pause before checking the connection and starting the upload
        delay(500L)
        if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
            uiState.value = CreateProfilePresenter.Action.UploadFailedAction(
                mActivity.getString(R.string.string_network_error)
            )
        } else {
            // The upload runs in the activity's lifecycleScope, separate from this call. If there
            // is no activity, nothing is uploaded and no state is posted.
            getFragmentActivity()?.lifecycleScope?.launch { UploadPicJob(this@addPicCoroutine).run() }
        }
    }
}
