/*
 * Manages the state for building a profile from photos. It holds the picked and captured images
 * and the uploaded entries, and publishes each step as an Action on a state flow that the view
 * observes. Most public methods launch their work in the hosting activity's lifecycleScope, so
 * nothing runs when getFragmentActivity() returns null, and the work is cancelled with that
 * lifecycle. addTakePhoto reads the captureFile that takePhoto stored, so takePhoto must come
 * first. submitProfile adds a profile or remakes one, depending on whether profileId is empty.
 */
package app.createprofile

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.media.store.MediaBean
import app.media.store.MediaSaver
import app.ui.mvp.AbstractMvpView
import app.utils.LogUtil
import app.utils.NetworkMonitor
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.UploadImageBean
import com.media.picker.bean.MediaInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateProfilePresenter: AbstractMvpView<ui.PresenterView>() , CreateProfileContract {

    /**
     * Every Action has a timeMillis default. MutableStateFlow drops a value equal to its current
     * one, so two otherwise equal events, such as two UploadCountAction(3), stay distinct unless
     * they share a millisecond.
     */
    sealed class Action {
        data class StartUploadAction(val timeMillis: Long = System.currentTimeMillis()): Action() {

            override fun toString(): String {
                return "StartUploadAction(time=$timeMillis)"
            }
        }
        data class UploadCountAction(val count: Int, val timeMillis: Long = System.currentTimeMillis()): Action() {

            override fun toString(): String {
                return "UploadCountAction(count=$count, time=$timeMillis)"
            }
        }

        data class NotifyDataAction(val selectPics: List<MediaInfo>, val isUploadFinish: Boolean, val timeMillis: Long = System.currentTimeMillis()): Action() {

            override fun toString(): String {
                return "NotifyDataAction(selectPics=$selectPics, isUploadFinish=$isUploadFinish, time=$timeMillis)"
            }
        }

        data class UploadSuccessAction(val msg: String, val timeMillis: Long = System.currentTimeMillis()): Action() {

            override fun toString(): String {
                return "UploadSuccessAction(msg=$msg, time=$timeMillis)"
            }
        }

        data class UploadFailedAction(val msg: String, val timeMillis: Long = System.currentTimeMillis()): Action() {

            override fun toString(): String {
                return "UploadFailedAction(msg=$msg, time=$timeMillis)"
            }
        }

        data class StartCreateProfileAction(val timeMillis: Long = System.currentTimeMillis()): Action() {
            override fun toString(): String {
                return "StartCreateProfileAction(time=$timeMillis)"
            }
        }

        data class CreateProfileSuccessAction(val cyteLin: AiCyteLin, val timeMillis: Long = System.currentTimeMillis()): Action() {
            override fun toString(): String {
                return "CreateProfileSuccessAction(cyteLin=$cyteLin, time=$timeMillis)"
            }
        }

        data class CreateProfileFailedAction(val msg: String, val timeMillis: Long = System.currentTimeMillis()): Action() {
            override fun toString(): String {
                return "CreateProfileFailedAction(msg=$msg, time=$timeMillis)"
            }
        }

        data class UserAlreadyCreatedProfileAction(val created: Boolean, val timeMillis: Long = System.currentTimeMillis()): Action() {
            override fun toString(): String {
                return "UserAlreadyCreatedProfileAction(created=$created, time=$timeMillis)"
            }
        }
    }

    /**
     * Set by takePhoto and stays null until a media entry has been created.
     */
    @JvmField
    var captureFile: MediaBean? = null
    @JvmField
    val selectedPics = arrayListOf<MediaInfo>()
    /**
     * An empty value sends submitProfile to the add path; any other value sends it to the remake
     * path.
     */
    @JvmField
    var profileId = ""

    /**
     * Holds the last Action emitted, or null before any.
     */
    @JvmField
    val uiState: MutableStateFlow<Action?> = MutableStateFlow(null)
    /**
     * Each entry is matched to its local picture through mediaLocalInfo, which removePic uses to
     * drop it.
     */
    @JvmField
    val uploadedImages = arrayListOf<UploadImageBean>()
    @JvmField
    var uploadFinished = false

    override fun getSelectedPics(): ArrayList<MediaInfo> {
        return selectedPics
    }

    override fun getCaptureFile(): MediaBean? {
        return captureFile
    }

    /**
     * Counts items whose mediaType is not 3 against a limit of ten. With four selected items, one
     * of them type 3, the result is 10 - 3 = 7. It goes negative when more than ten items count.
     */
    override fun getRemainingSlots(): Int {
        val picSize = selectedPics.filter {
            it.mediaType != 3
        }.size
        return 10 - picSize
    }

    override fun takePhoto(activity: Activity) {
        // A timestamped name gives each capture its own media entry.
        val outputFileName = "${System.currentTimeMillis()}.jpg"

        val outUri = MediaSaver.insertMedia(outputFileName)
        // If insertMedia returns null, no camera starts and captureFile keeps its earlier value.
        outUri?.let {
            captureFile = it

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT makes the camera write the full image to this uri. The result comes
            // back to the activity under request code 8193.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureFile?.uri)
            activity.startActivityForResult(intent, 8193)
        }
    }

    override fun getUiState(): StateFlow<Action?> {
        // Exposes a read-only view, so only this class can emit.
        return uiState.asStateFlow()
    }

    override fun addPics(list: ArrayList<MediaInfo>) {
        getFragmentActivity()?.let {
            // addPicCoroutine has to be called inside a coroutine, so it is launched in the
            // activity's scope.
            it.lifecycleScope.launch {
                this@CreateProfilePresenter.addPicCoroutine(list)
            }
        }
    }

    override fun removePic(image: MediaInfo) {
        getFragmentActivity()?.let {
            it.lifecycleScope.launch {
                selectedPics.remove(image)
                val iterator = uploadedImages.iterator()
                var found = false
                // The loop stops at the first match, so each call removes at most one uploaded
                // entry. MediaInfo equality decides the match.
                while (iterator.hasNext() && found.not()) {
                    val uploadImageBean = iterator.next()
                    if (uploadImageBean.mediaLocalInfo == image) {
                        iterator.remove()
                        found = true
                    }
                }
                val count = selectedPics.filter { it.mediaType != 3 }.size
                // Uses the same filter as getRemainingSlots, so the count the view shows matches
                // the slot math.
                uiState.value = Action.UploadCountAction(count = count)
            }
        }
    }

    override fun addTakePhoto() {
        getFragmentActivity()?.let {
            it.lifecycleScope.launch {
                // The capture becomes a MediaInfo whose thumbnail is the same uri. It then goes
                // through addPics like a picked image.
                captureFile?.let { target ->
                    val mediaInfo = MediaInfo().apply {
                        uri = target.uri
                        thumbnailUri = uri
                        path = target.path
                    }
                    addPics(list = ArrayList<MediaInfo>().apply { add(mediaInfo) })
                }
            }
        }
    }

    override fun submitProfile() {
        if ("" == profileId) {
            LogUtil.logDebug("CreateProfilePresenter", "add")
            getFragmentActivity()?.let {
                it.lifecycleScope.launch{
                   this@CreateProfilePresenter.addProfileCoroutine()
                }
            }
        }else{
            LogUtil.logDebug("CreateProfilePresenter", "remake")
            getFragmentActivity()?.let {
                it.lifecycleScope.launch {
                    this@CreateProfilePresenter.remakeProfileCoroutine()
                }
            }
        }
    }

    override fun isUploadFinished(): Boolean {
        return uploadFinished
    }

    override fun fetchFaceProfiles() {
        getFragmentActivity()?.let {
            it.lifecycleScope.launch {
                try {
                    // If the client or the response is null, profiles is null and the view is told
                    // that no profile exists.
                    val api = ApiClientHolder.client?.createService(CartoonApiService::class.java)
                    val response = api?.fetchProfiles(1)
                    val profiles = response?.result
                    if (profiles != null) {
                        uiState.value = Action.UserAlreadyCreatedProfileAction(profiles.isNotEmpty())
                    } else {
                        uiState.value = Action.UserAlreadyCreatedProfileAction(false)
                    }
                } catch (e: Throwable) {
                    // Rethrowing cancellation lets the lifecycle scope stop this coroutine.
                    // Catching it would let the work continue after cancellation.
                    if (e is CancellationException) throw e
                    // Handle network or API error
                    if (NetworkMonitor.Companion.getInstance().hasConnection().not()) {
                        ToastUtil.show(R.string.string_network_error)
                    } else {
                        uiState.value = Action.UserAlreadyCreatedProfileAction(false)
                    }
                }
            }
        }
    }

    /** Event code 8 with a true payload: the uploaded photos were accepted. */
    override fun handleEventSuccess() {
        // Emits an empty message, so the view must supply its own text.
        uiState.value = Action.UploadSuccessAction("")
    }

    /** Event code 8 with false or no payload: the uploaded photos were refused. */
    override fun handleEventFailure() {
        // As with success, the message is empty.
        uiState.value = Action.UploadFailedAction("")
    }
}
