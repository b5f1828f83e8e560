/*
 * Uploads a picked photo for cartoon creation and publishes the outcome as a single action in a
 * StateFlow that the view collects. uploadCartoonImage runs on the activity's lifecycle scope and
 * the IO dispatcher. It compresses the image, wraps it as a multipart part, sends it and maps the
 * response to a success, no-face or failure action. Any exception becomes either a failure or a
 * network-error action, depending on current connectivity.
 */
package app.ixdenex

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.image.ImageCompressor
import analytics.EventTracker
import app.misc.AiPhotoHolder
import app.misc.AppConfig
import misc.ExifUtils
import app.ui.mvp.AbstractMvpView
import app.utils.NetworkMonitor
import com.base.telrevo.bean.AnimeTypeBean
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.UploadImageBean
import com.media.picker.bean.MediaInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.PresenterView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class IxdeNexPresenter : AbstractMvpView<PresenterView.FragmentView>() {
    val logTag = "IxdeNexPresenter"
    /**
     * Starts at null so that collectors can skip it. Only one action is held, and a newer action
     * replaces an older one that has not yet been collected.
     */
    private val mutableState = MutableStateFlow<PresenterAction?>(null)
    val state = mutableState.asStateFlow()
    var animeTypes = MutableLiveData<List<AnimeTypeBean>>()
    val currentList = mutableListOf<Any>()
    var loadingState = MutableLiveData<Boolean>()
    var uploadState = MutableLiveData<Boolean>()

    fun uploadCartoonImage(info: MediaInfo) {
        // When no activity is attached, the upload is not started and no action is emitted.
        fragmentActivity?.lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (AppConfig.tracker != null) {
                        val bundle = Bundle()
                        bundle.putString("Function", "AIcartoon")
                        AiPhotoHolder.logEvent(bundle, "AI_photo_upload")
                    }
                    val context = AiPhotoHolder.applicationContext?.applicationContext!!
                    val compress = ImageCompressor.getInstance(context)!!
                    // Orientation is read from info.path while the pixels come from info.uri; the
                    // compressed copy is the file that gets uploaded.
                    val file: File = compress.compressToFile(info.uri, ExifUtils.getOrientation(info.path))
                    val part = try {
                        val media = "image/*".toMediaTypeOrNull()
                        val body = file.asRequestBody(media)
                        MultipartBody.Part.createFormData("file", file.name, body)
                    } catch (_: Exception) {
                        null
                    }
                    // If building the part throws, the upload ends here without emitting any
                    // action.
                    if (part == null) return@withContext

                    val client = ApiClientHolder.client?.createService(CartoonApiService::class.java)!!
                    // The !! on the context, compressor, client and this response turns a missing
                    // value into an exception, which the outer catch maps to a failure or
                    // network-error action.
                    val bean: ApiResData<UploadImageBean> = client.uploadImage(part)!!
                    // Outcome table: ret 200 with an isSuccess result gives success, and ret 200
                    // with a non-success result gives no-face. Ret 200 with no result, or any
                    // other ret such as 500, gives failure.
                    if (bean.ret == 200) {
                        val upImage = bean.result as UploadImageBean?
                        if (upImage == null) {
                            EventTracker.logEvent("AIcartoon", "network_error")
                            mutableState.value = PresenterAction.UploadImageFailedAction()
                        } else {
                            if (upImage.isSuccess()) {
                                if (AppConfig.tracker != null) {
                                    val bundle = Bundle()
                                    bundle.putString("Function", "AIcartoon")
                                    AiPhotoHolder.logEvent(bundle, "AI_photo_upload_success")
                                }
                                mutableState.value = PresenterAction.UploadImageSuccessAction(mediaInfo = info, uploadImage = upImage)
                            } else {
                                // The errorMessage is logged only when the server sends one.
                                upImage.errorMessage?.let { msg ->
                                    EventTracker.logEvent("AIcartoon", msg)
                                }
                                mutableState.value = PresenterAction.UploadImageNoFaceAction()
                            }
                        }
                    } else {
                        EventTracker.logEvent("AIcartoon", "network_error")
                        mutableState.value = PresenterAction.UploadImageFailedAction()
                    }
                } catch (e: Exception) {
                    EventTracker.logEvent("AIcartoon", "network_error")
                    // Example: a timeout while connected yields UploadImageFailedAction, while the
                    // same error with no connection yields NetworkErrorAction.
                    if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                        mutableState.value = PresenterAction.UploadImageFailedAction()
                    } else {
                        mutableState.value = PresenterAction.NetworkErrorAction()
                    }
                }
            }
        }
    }

    /**
     * Each action carries its creation time, so two actions of the same kind compare unequal and
     * the StateFlow, which ignores equal values, emits both. Two actions of the same kind created
     * in the same millisecond are equal, and the second is dropped.
     */
    sealed class PresenterAction {
        data class UploadImageSuccessAction(
            val mediaInfo: MediaInfo,
            val uploadImage: UploadImageBean,
            val time: Long = System.currentTimeMillis()
        ) : PresenterAction()

        data class UploadImageFailedAction(val time: Long = System.currentTimeMillis()) : PresenterAction()

        data class UploadImageNoFaceAction(val time: Long = System.currentTimeMillis()) : PresenterAction()

        data class NetworkErrorAction(val time: Long = System.currentTimeMillis()) : PresenterAction()
    }
}
