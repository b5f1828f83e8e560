/*
 * Runs the baby-prediction screen's logic: the user picks a dad photo and a mom photo, each photo
 * is compressed and uploaded in a coroutine, and the upload status reaches the view as
 * PredictionAction events on actionStateFlow. isDadSelected decides which slot a new photo fills.
 * Prediction should start only once isBothUploadSuccess is true. It launches BabyMakeActivity with
 * both uploaded URLs and the chosen mode, then clears the slot state through releaseData. Each
 * slot keeps its own media, upload result and Job, so a new pick for one slot cancels only that
 * slot's earlier upload.
 */
package com.base.aicreater.module.baby.impl

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import analytics.EventTracker
import com.base.aicreater.R
import com.base.telrevo.bean.BabyRecordBean
import com.base.telrevo.bean.UploadImageBean
import com.base.aicreater.module.baby.BabyMakeActivity
import com.media.picker.bean.MediaInfo
import contract.IBabyPredictionView
import contract.IBabyPredictionPresenter
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.image.ImageCompressor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.mediapicker2.MediaPickerLauncher
import app.media.store.MediaBean
import app.media.store.MediaSaver
import app.misc.AiPhotoHolder
import app.misc.AppConfig
import misc.ExifUtils
import app.ui.mvp.AbstractMvpView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.common.ToastUtil
import app.utils.LogUtil
import app.utils.NetworkMonitor

class BabyPredictionPresenter : AbstractMvpView<IBabyPredictionView>(), IBabyPredictionPresenter {

    enum class PredictionMode(val label: String) {
        Random("random"),
        Boy("boy"),
        Girl("girl"),
    }

    var cameraLauncher: ActivityResultLauncher<Intent>? = null
    var cameraOutput: MediaBean? = null

    var dadMedia: MediaInfo? = null
    var momMedia: MediaInfo? = null
    var dadUpload: UploadImageBean? = null
    var momUpload: UploadImageBean? = null
    var dadUploadJob: Job? = null
    var momUploadJob: Job? = null

    /**
     * There is no replay and no buffer, so an event emitted while nothing collects is dropped, and
     * emit waits for active collectors to receive it.
     */
    private val actionFlow = MutableSharedFlow<PredictionAction>()
    override val actionStateFlow: SharedFlow<PredictionAction> = actionFlow.asSharedFlow()

    /**
     * True only when both slots hold a result whose isSuccess() is true; a slot that was cleared
     * or whose upload failed leaves it false.
     */
    override fun isBothUploadSuccess(): Boolean {
        return dadUpload?.isSuccess() == true && momUpload?.isSuccess() == true
    }

    override var isDadSelected: Boolean = true
    override var mode: PredictionMode = PredictionMode.Random

    override fun openCamera() {
        // If the media entry can't be created, no camera intent is sent. cameraOutput is set
        // before launch even when cameraLauncher is null.
        val output = MediaSaver.insertMedia("baby_prediction_${System.currentTimeMillis()}.jpg") ?: return
        cameraOutput = output
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, output.uri)
        }
        cameraLauncher?.launch(intent)
    }

    override fun startPrediction() {
        val activity = fragmentActivity ?: return
        val bundle = Bundle()
        val babyRecordBean = BabyRecordBean()
        babyRecordBean.dadImage = dadUpload?.url
        babyRecordBean.momImage = momUpload?.url
        // Random falls to else, so Boy gives 0, Girl gives 1 and Random gives 2.
        babyRecordBean.mode = when (mode) {
            PredictionMode.Boy -> 0
            PredictionMode.Girl -> 1
            else -> 2
        }
        bundle.putParcelable("record", babyRecordBean)
        bundle.putParcelable("dad_media", dadMedia)
        bundle.putParcelable("mom_media", momMedia)
        val intent = Intent(activity, BabyMakeActivity::class.java)
            .putExtras(bundle)
        ContextCompat.startActivity(activity, intent, null)
        // Clearing runs 300 ms after the launch in the activity's lifecycle scope, so it never
        // happens if that scope ends first.
        activity.lifecycleScope.launch {
            delay(300)
            releaseData()
        }
    }

    /**
     * Nothing is changed when there is no connection, so the old photo and upload for the slot
     * stay as they were.
     */
    fun uploadPic(mediaInfo: MediaInfo) {
        if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
            ToastUtil.show(R.string.string_network_error)
            return
        }
        // The slot is read once here, so switching isDadSelected while the upload runs does not
        // send its result to the other slot.
        val isDad = isDadSelected
        if (isDad) {
            // Cancelling the old job stops a slower earlier upload from overwriting the new one.
            // Nulling the result keeps isBothUploadSuccess false until the new upload succeeds.
            dadUploadJob?.cancel()
            dadMedia = mediaInfo
            dadUpload = null
        } else {
            momUploadJob?.cancel()
            momMedia = mediaInfo
            momUpload = null
        }
        mPresenterView?.showSelectedPhoto(mediaInfo, isDad)

        // If there is no activity, no upload starts and the slot's job stays null.
        val job = fragmentActivity?.lifecycleScope?.launch {
            uploadImage(mediaInfo, isDad)
        }
        if (isDad) {
            dadUploadJob = job
        } else {
            momUploadJob = job
        }
    }

    private suspend fun uploadImage(mediaInfo: MediaInfo, isDad: Boolean) {
        if (AppConfig.tracker != null) {
            val bundle = Bundle().apply {
                putString("Function", "AIbaby")
            }
            AiPhotoHolder.logEvent(bundle, "AI_photo_upload")
        }
        actionFlow.emit(PredictionAction.StartUploadAction())

        val startTime = System.currentTimeMillis()
        // A missing context or client, a compression error or a null part is caught here as a
        // failure result. A part that can't be built is turned into a thrown exception.
        val result = kotlin.runCatching {
            val context = AiPhotoHolder.applicationContext?.applicationContext!!
            val file = ImageCompressor.getInstance(context).compressToFile(
                mediaInfo.uri, ExifUtils.getOrientation(mediaInfo.path)
            )
            val part = try {
                val mediaType = "image/*".toMediaTypeOrNull()
                val requestFile = file.asRequestBody(mediaType)
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            } catch (e: Exception) {
                null
            }
            part?.let {
                val service = ApiClientHolder.client?.createService(CartoonApiService::class.java)!!
                service.uploadImage(it)
            } ?: throw NullPointerException("Request part is null")
        }
        // Keep the upload state visible for at least 1.5 seconds
        val costTime = System.currentTimeMillis() - startTime
        // For example, a 400 ms upload waits 1100 ms more, while a 2000 ms upload goes on at once.
        if (costTime < 1500) {
            delay(1500 - costTime)
        }

        // The first four failure checks emit UploadFailedAction with code 0 and an empty message.
        // Only a result that has a body but is not successful carries the server's errorCode and
        // errorMessage.
        if (result.isFailure) {
            LogUtil.logInfo("Feeling", "uploadImage failed 555")
            EventTracker.logEvent("AIbaby", "network_error")
            actionFlow.emit(PredictionAction.UploadFailedAction(isDad))
            return
        }

        val response = result.getOrNull()
        if (response == null) {
            LogUtil.logInfo("Feeling", "uploadImage failed 444")
            EventTracker.logEvent("AIbaby", "network_error")
            actionFlow.emit(PredictionAction.UploadFailedAction(isDad))
            return
        }
        if (response.ret != 200) {
            LogUtil.logInfo("Feeling", "uploadImage failed 333")
            EventTracker.logEvent("AIbaby", "network_error")
            actionFlow.emit(PredictionAction.UploadFailedAction(isDad))
            return
        }

        val uploadImageBean = response.result as UploadImageBean?
        if (uploadImageBean == null) {
            LogUtil.logInfo("Feeling", "uploadImage failed 222")
            EventTracker.logEvent("AIbaby", "network_error")
            actionFlow.emit(PredictionAction.UploadFailedAction(isDad))
            return
        }
        LogUtil.logInfo("Feeling", "uploadImage->${uploadImageBean}")
        if (uploadImageBean.isSuccess()) {
            LogUtil.logInfo("Feeling", "uploadImage success")
            if (AppConfig.tracker != null) {
                val bundle = Bundle().apply {
                    putString("Function", "AIbaby")
                }
                AiPhotoHolder.logEvent(bundle, "AI_photo_upload_success")
            }
            // The result is stored before the success event is emitted, so a view that reacts to
            // the event already sees it in isBothUploadSuccess.
            if (isDad) {
                dadUpload = uploadImageBean
            } else {
                momUpload = uploadImageBean
            }
            actionFlow.emit(PredictionAction.UploadSuccessAction(isDad))
        } else {
            LogUtil.logInfo("Feeling", "uploadImage failed 111")
            EventTracker.logEvent("AIbaby", uploadImageBean.errorMessage)
            actionFlow.emit(
                PredictionAction.UploadFailedAction(
                    isDad,
                    uploadImageBean.errorCode,
                    uploadImageBean.errorMessage
                )
            )
        }
    }

    /**
     * Opens the media picker with crop and camera enabled. The chosen item goes into uploadPic for
     * the slot in isDadSelected.
     */
    override fun loadAd() {
        val builder = MediaPickerLauncher.Builder()
        builder.context = mActivity
        builder.showImage = false
        builder.enableCrop = true
        builder.enableCamera = true
        builder.showVideo = true
        builder.allowLocal = true
        builder.resultCallback = MediaPickerLauncher.ResultCallback {
            // One picture is picked for the slot; Back or Done with nothing picked sends an empty list: nothing is uploaded.
            it.firstOrNull()?.let { media -> uploadPic(media) }
        }
        MediaPickerLauncher(builder).launchWithProgress()
    }

    /**
     * The fields are cleared at once, and the ReleaseData event is emitted later from a coroutine.
     * Upload jobs are not cancelled here, so an upload still running can fill a slot again after
     * the reset.
     */
    override fun releaseData() {
        dadMedia = null
        momMedia = null
        dadUpload = null
        momUpload = null
        mode = PredictionMode.Random
        val activity: FragmentActivity = fragmentActivity!!
        activity.lifecycleScope.launch {
            actionFlow.emit(PredictionAction.ReleaseData())
        }
    }

    /**
     * timestampMillis is set when each action is created. It is a body property, so it is left out
     * of data-class equals, and two StartUploadAction() values compare equal even when their times
     * differ.
     */
    abstract class PredictionAction {
        val timestampMillis: Long = System.currentTimeMillis()

        data class StartUploadAction(val msg: String = "") : PredictionAction()
        data class UploadSuccessAction(val isDadUpload: Boolean) : PredictionAction()
        /**
         * code 0 and an empty msg mark failures where no server result body arrived.
         */
        data class UploadFailedAction(val isDadUpload: Boolean, val code: Int = 0, val msg: String = "") :
            PredictionAction()
        data class ReleaseData(val msg: String = "") : PredictionAction()
    }
}
