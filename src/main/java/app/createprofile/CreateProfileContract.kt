/*
 * Lets the face profile page read the chosen pictures and camera file, start a capture, add or
 * remove pictures and submit the profile. The page observes progress through a StateFlow of
 * presenter actions.
 */
package app.createprofile

import android.app.Activity
import app.media.store.MediaBean
import app.ui.mvp.MvpView
import com.media.picker.bean.MediaInfo
import kotlinx.coroutines.flow.StateFlow

/** What the face profile page (CreateProfileView) needs of its presenter. */
interface CreateProfileContract : MvpView {
    fun getSelectedPics(): ArrayList<MediaInfo>
    fun getCaptureFile(): MediaBean?
    fun getRemainingSlots(): Int
    fun takePhoto(activity: Activity)
    fun getUiState(): StateFlow<CreateProfilePresenter.Action?>
    fun addPics(list: ArrayList<MediaInfo>)
    fun removePic(image: MediaInfo)
    fun addTakePhoto()
    fun submitProfile()
    fun isUploadFinished(): Boolean
    fun fetchFaceProfiles()
    fun handleEventSuccess()
    fun handleEventFailure()
}
