/*
 * Uploads every picture in presenter.selectedPics that is marked type 1 (waiting), each in its own
 * IO coroutine. Every server reply is classified by its face count and the results are reported
 * through presenter.uiState. The steps run in order: StartUploadAction, then all uploads
 * (withContext returns only after every launched child has finished), then one NotifyDataAction,
 * then at most one failure action. Each picture's mediaType is changed in place from 1 to 2
 * (accepted) or 3 (rejected). Accepted beans are collected in presenter.uploadedImages, and the
 * worker coroutines set the hasFail and singleFace flags that choose the final message.
 */
package app.createprofile

import android.os.Bundle
import androidx.core.os.bundleOf
import com.applovin.exoplayer2.TrackerAndResultMapper
import com.base.aicreater.R
import com.base.telrevo.bean.UploadImageBean
import app.createprofile.CreateProfilePresenter.Action
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.image.ImageCompressor
import app.misc.AiPhotoHolder
import app.misc.AppConfig
import misc.ExifUtils
import app.utils.NetworkMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPicJob(private val presenter: CreateProfilePresenter) {
    suspend fun run() {
        // media type 1: picked and waiting for upload
        val selectedPics = presenter.selectedPics.filter {
            it.mediaType == 1
        }.toMutableList()
        // When nothing is waiting, no action is emitted at all.
        if (selectedPics.isNullOrEmpty()) {
            return
        }
        presenter.uiState.value = Action.StartUploadAction()

        // The tracker check only decides whether the event is logged; the log call itself goes
        // through TrackerAndResultMapper.
        AppConfig.tracker?.let {
            val bundle = bundleOf("Function" to "AIphoto_single")
            TrackerAndResultMapper.logEvent(bundle, "AI_photo_upload")
        }
        // hasFail is set by server rejections, both multi-face and not-success replies; singleFace
        // marks the multi-face case and decides which message is shown. A picture with no face
        // becomes type 3 without setting either flag.
        var hasFail = false
        var singleFace = false
        withContext(Dispatchers.IO) {
            presenter.selectedPics.filter { it.mediaType == 1 }.forEach { mediaInfo ->
                launch(Dispatchers.IO) {
                    try {
                        val context = AiPhotoHolder.applicationContext
                        val imageCompressor = ImageCompressor.getInstance(context!!)
                        // The picture is compressed using the EXIF orientation read from its path
                        // before it is uploaded.
                        val compressFile = imageCompressor.compressToFile(
                            mediaInfo.uri,
                            ExifUtils.getOrientation(mediaInfo.path)
                        )
                        var imagePart: MultipartBody.Part? = null
                        try {
                            imagePart = MultipartBody.Part.createFormData(
                                "file", compressFile.name,
                                compressFile.asRequestBody("image/*".toMediaTypeOrNull())
                            )
                        } catch (e: Exception) {
                        }
                        // If the part could not be built, the picture stays type 1, and the type 1
                        // check below treats it as failed.
                        if (imagePart == null) {
                            return@launch
                        }

                        val data = ApiClientHolder.client?.createService(CartoonApiService::class.java)!!
                            .uploadImage(imagePart)
                        // Any ret other than 200 leaves the picture as type 1 with both flags
                        // unchanged.
                        if (data.ret == 200) {
                            val uploadImageBean = data.result
                            uploadImageBean.mediaLocalInfo = mediaInfo
                            // An empty face list gives type 3; exactly one face gives type 2 and
                            // the bean is added to uploadedImages; more faces give type 3 and set
                            // both flags. A reply that is not a success gives type 3, and its
                            // errorMessage is logged as the event name.
                            if (uploadImageBean.isSuccess) {
                                // media type 2: uploaded, media type 3: rejected
                                if (uploadImageBean.userFaceList.isNullOrEmpty()) {
                                    mediaInfo.mediaType = 3
                                    TrackerAndResultMapper.logEvent(bundleOf("Function" to "AIphoto_single"), "upload_no_face")
                                } else if (uploadImageBean.userFaceList.size == 1) {
                                    presenter.uploadedImages.add(uploadImageBean)
                                    mediaInfo.mediaType = 2

                                    AppConfig.tracker?.let {
                                        val bundle = Bundle()
                                        bundle.putString("Function", "AIphoto_single")
                                        TrackerAndResultMapper.logEvent(bundle, "AI_photo_upload_success")
                                    }
                                } else {
                                    mediaInfo.mediaType = 3
                                    TrackerAndResultMapper.logEvent(bundleOf("Function" to "AIphoto_single"), "upload_multi_faces_in_single")
                                    hasFail = true
                                    singleFace = true
                                }
                            } else {
                                mediaInfo.mediaType = 3
                                TrackerAndResultMapper.logEvent(bundleOf("Function" to "AIphoto_single"), uploadImageBean.errorMessage)
                                hasFail = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The whole list, rejected pictures included, is sent with isUploadFinish true, so the
        // observer can split accepted and rejected pictures.
        presenter.uiState.value =
            Action.NotifyDataAction(presenter.selectedPics, true)
        // Example: one multi-face picture and one valid picture give the single-face hint. A lone
        // picture with no face gives no failure action, because hasFail stays false and nothing is
        // left as type 1.
        if (hasFail) {
            if (singleFace) {
                val hintMsg = presenter.mActivity.getString(R.string.str_alter_upload_single_face_img)
                presenter.uiState.value = Action.UploadFailedAction(hintMsg)
            } else {
                val hintMsg = presenter.mActivity.getString(
                    R.string.string_filter_unqualified_photo
                )
                presenter.uiState.value = Action.UploadFailedAction(hintMsg)
            }
        } else if (presenter.selectedPics.any { it.mediaType == 1 }) {
            // Pictures left as type 1 failed before they could be classified; the message shown
            // depends on whether a network connection is present.
            if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                val hintMsg = presenter.mActivity.getString(R.string.string_upload_failed)
                presenter.uiState.value = Action.CreateProfileFailedAction(hintMsg)
            } else {
                val hintMsg = presenter.mActivity.getString(R.string.string_network_error)
                presenter.uiState.value = Action.CreateProfileFailedAction(hintMsg)
            }
        }
    }
}
