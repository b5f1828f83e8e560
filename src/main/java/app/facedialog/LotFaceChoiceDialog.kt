/*
 * A full-screen dialog that pairs the face slots of a template with faces from the user's own
 * photos, then hands a request built from them to the caller. When the view is created, the
 * template's face list becomes the slot list in faceRangeAdapter, and any given profiles become
 * the face list in lotFaceAdapter. selectedIndex is shared by selectSlot, applyFace and
 * clearFaceAt, and it decides which slot the next chosen face fills. New faces come from
 * uploadImages, then addPic: the first picked image is compressed and uploaded, and the faces the
 * server returns are de-duplicated and capped at maxFaces. Those faces are then either appended
 * directly or first cropped through Glide, depending on subscription state. submit passes the
 * request to onComplete and closes the dialog.
 */
package app.facedialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.base.aicreater.R
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.AiTemplateEntity
import com.base.telrevo.bean.LotTransformFaceBean
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import com.base.telrevo.bean.TemplateModel
import com.base.telrevo.bean.UploadImageBean
import com.bumptech.glide.Glide
import com.media.picker.bean.MediaInfo
import app.binding.LotFaceChoiceBinding
import app.dialog.PicChannelDialog
import app.dialog.UploadWaitingDialog
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.dorderio.ClipProfileTransform
import app.image.ImageCompressor
import app.media.store.MediaBean
import app.misc.AiPhotoHolder
import app.mirror.detail.ClearCacheAction
import app.utils.NetworkMonitor
import app.utils.ClickListeners
import misc.ExifUtils
import analytics.EventTracker
import app.common.ToastUtil
import analytics.AnalyticsLogger
import guide.GuideSettings
import ui.face.LocalFaceAdapter
import ui.face.TemplateFaceAdapter
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LotFaceChoiceDialog(
    @JvmField val activity: FragmentActivity? = null,
    val templateModel: TemplateModel? = null,
    private val category: AiCategory? = null,
    val templateEntity: AiTemplateEntity? = null,
    private val faceProfiles: List<AiCyteLin>? = null,
    private val onComplete: ((SubmitMakePhotoReqBean) -> Unit)? = null
) : DialogFragment() {
    var mediaBean: MediaBean? = null
    var loadingDialog: UploadWaitingDialog? = null
    /**
     * Index into faceRangeAdapter.items of the slot that applyFace fills next; it starts at slot
     * 0, and every method that uses it bounds-checks it first.
     */
    var selectedIndex: Int = 0
    /**
     * Both adapters are created on first access by providers that get this dialog, so they can
     * call back into it.
     */
    val faceRangeAdapter: TemplateFaceAdapter by lazy { FaceSelectorProvider(this).create() }
    val lotFaceAdapter: LocalFaceAdapter by lazy { FaceAdapterProvider(this).create() }
    lateinit var viewBinding: LotFaceChoiceBinding
    /**
     * Read only by clearFaceAt: while it is true, the next cleared slot also becomes the selected
     * slot, and the flag is reset.
     */
    private var pendingSelect: Boolean = false
    /**
     * Holds the last request that submit built.
     */
    var submitReq: SubmitMakePhotoReqBean? = null
    var onConfirm: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    private var picChannelDialog: PicChannelDialog? = null
    /**
     * Created once by showSettingTip and reused on later calls.
     */
    private var settingDialog: ConfirmCancelDialog? = null
    /**
     * Upper bound on the size of the face list when addPic adds uploaded faces.
     */
    private val maxFaces = 20

    companion object {
        /** No slot selected. */
        const val NO_INDEX = -1

        /**
         * Builds the settings prompt the first time, and only if the dialog has an activity; every
         * call then sets the title and message, with null becoming an empty string, and shows it.
         * If there is no activity and no earlier prompt, nothing is shown.
         */
        fun showSettingTip(dialog: LotFaceChoiceDialog, title: String?, msg: String?) {
            if (dialog.settingDialog == null) {
                dialog.activity?.let {
                    dialog.settingDialog = ConfirmCancelDialog(it).apply {
                        leftText = context.getString(R.string.string_think_about_later)
                        rightText = context.getString(R.string.string_setting_now)
                        // The right-hand button runs ClearCacheAction.INSTANCE.
                        rightCallback = ClearCacheAction.INSTANCE as () -> Unit
                    }
                }
            }
            dialog.settingDialog?.apply {
                this.title = title ?: ""
                this.message = msg ?: ""
                show()
            }
        }

        /**
         * Maps each profile to a face bean with its geometry from userFaceAttr; key is set to
         * userFaceId, the same key that addPic and loadFaceBitmaps give uploaded faces.
         */
        internal fun List<AiCyteLin>.toLotFaceBeans() = mutableListOf<LotTransformFaceBean>().apply {
            this@toLotFaceBeans.forEach {
                add(LotTransformFaceBean().apply {
                    this.profileId = it.id
                    this.userFaceId = it.userFaceId
                    this.key = it.userFaceId
                    this.md5 = it.md5
                    this.url = it.url
                    this.width = it.userFaceAttr.width
                    this.height = it.userFaceAttr.height
                    this.x = it.userFaceAttr.x
                    this.y = it.userFaceAttr.y
                })
            }
        }
    }

    /**
     * viewBinding is lateinit, so every member that touches it must run after this inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LotFaceChoiceBinding.inflate(inflater, container, false).also { binding ->
            viewBinding = binding
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSlideIn = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_sheet_slide_in)
        viewBinding.container.startAnimation(bottomSlideIn)
        viewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.rvTemplateFaceRange.adapter = faceRangeAdapter
        viewBinding.rvTemplateFaceRange.itemAnimator?.let {
            // 关闭默认动画
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        viewBinding.rvTemplateFaceRange.itemAnimator = null
        viewBinding.rvLotFace.adapter = lotFaceAdapter
        viewBinding.rvLotFace.itemAnimator?.let {
            // 关闭默认动画
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        viewBinding.rvLotFace.itemAnimator = null
        ClickListeners.setThrottledClickListener(viewBinding.tvMakePhoto, SubmitFaceAction(this))
        ClickListeners.setThrottledClickListener(viewBinding.ivAddFaceImg, AddFaceAction(this))
        // Inflates one face item off-screen and measures it with no constraints, so the list is
        // fixed to one item's height whatever its contents.
        viewBinding.rvLotFace.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val view = layoutInflater.inflate(R.layout.layout_local_face_item, viewBinding.rvLotFace, false)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            height = view.measuredHeight
        }
        val items = mutableListOf<LotFaceBean>()
        // Each template face becomes one empty slot; its key joins the template id and
        // templateFaceId, so id 12 with face 3 gives "123". With no template or face list, the
        // slot list is empty.
        templateModel?.materialFaceList?.forEach {
            items.add(LotFaceBean().also { lf ->
                lf.templateFaceId = it.templateFaceId
                lf.templateImageUrl = templateModel.imageUrl
                lf.templateDetail = LotTransformFaceBean().apply {
                    this.key = "${templateModel.id}${it.templateFaceId}"
                    this.x = it.x
                    this.y = it.y
                    this.width = it.width
                    this.height = it.height
                }
            })
        }
        // The slot list is replaced, not merged, and then fully redrawn.
        faceRangeAdapter.items.clear()
        faceRangeAdapter.items.addAll(items)
        faceRangeAdapter.notifyDataSetChanged()
        // Null or empty profiles leave the face list as it was.
        faceProfiles?.let {
            if (it.isNotEmpty()) {
                showLotFaces(it)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogFragment)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so closing goes through
        // dismissAllowingStateLoss, as the close icon and submit do.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // Makes the window fill the screen with the status and navigation bars hidden, a
        // transparent status bar and no background dim.
        dialog.window?.let {
            val controller = WindowInsetsControllerCompat(it, it.decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.isAppearanceLightStatusBars = true
            it.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.BLACK
            it.setDimAmount(0f)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setOnShowListener(ShowListener(this))
        return dialog
    }


    fun showLoading() {
        // The waiting dialog is created on first need, and only while a context exists; a dialog
        // already showing is not shown again.
        if (loadingDialog == null) {
            context?.let {
                loadingDialog = UploadWaitingDialog(it)
            }
        }
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog?.show()
    }


    fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        // The settings flag defaults to true, so the add-face guide is posted 400 ms later on the
        // first resume only; storing false skips it on later resumes.
        GuideSettings.instance.value.apply {
            if (getBoolean("key_is_multi_showed_guide", true)) {
                viewBinding.ivAddFaceImg.postDelayed(AddFaceGuideTask(this@LotFaceChoiceDialog), 400)
                putBoolean2("key_is_multi_showed_guide", false)
            }
        }
    }

    /** Makes the slot at [index] the one the next chosen face goes to. */
    fun selectSlot(index: Int) {
        // An index outside the slot list is ignored.
        if (index in faceRangeAdapter.items.indices) {
            selectedIndex = index
            faceRangeAdapter.selectedPosition = index
            faceRangeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Puts a face of mine into the selected slot, then selects the next empty slot (if any) and
     * enables the make button.
     */
    fun applyFace(face: LotTransformFaceBean) {
        // Does nothing when selectedIndex is out of range.
        val list = faceRangeAdapter.items
        if (selectedIndex !in list.indices) {
            return
        }
        (list[selectedIndex] as LotFaceBean).apply {
            md5 = face.md5 ?: ""
            userFaceId = face.userFaceId
            localUrl = face.url
            localFaceDetail = face
        }
        // The next selection is the first blank slot anywhere in the list, not just after the
        // current one. With three slots, slot 0 empty and slot 1 selected, filling slot 1 moves
        // the selection to 0. If no slot is blank, the selection stays put, so the next face
        // replaces this one.
        val next = list.indexOfFirst { (it as LotFaceBean).localUrl.isNullOrBlank() }
        if (next != -1) {
            selectedIndex = next
            faceRangeAdapter.selectedPosition = next
        }
        // Any filled slot makes the make button show its active background.
        viewBinding.tvMakePhoto.setBackgroundResource(R.drawable.bg_ai_button)
        faceRangeAdapter.notifyDataSetChanged()
    }

    /** Hands the template's request, with the chosen faces, to the caller and closes. */
    fun submit(mergeInfos: List<com.base.aicreater.bean.MergeInfoBean>) {
        // A missing activity id becomes 0, and a missing template leaves materialId null.
        val req = SubmitMakePhotoReqBean(
            activityId = templateModel?.activityId?.toLong() ?: 0L,
            profileBatchId = null,
            materialId = templateModel?.id?.toString(),
            mergeInfos = mergeInfos,
        )
        // The request is stored and delivered before the dialog is dismissed.
        submitReq = req
        onComplete?.invoke(req)
        dismissAllowingStateLoss()
    }

    /**
     * 去除选中
     */
    fun clearFaceAt(index: Int) {
        val list = faceRangeAdapter.items
        // An out-of-range index changes nothing.
        if (index in list.indices) {
            (list[index] as LotFaceBean).apply {
                md5 = ""
                userFaceId = ""
                localUrl = ""
                localFaceDetail = null
            }
            if (pendingSelect) {
                selectedIndex = index
                faceRangeAdapter.selectedPosition = selectedIndex
                pendingSelect = false
            }
            // The disabled background is applied only when every slot is blank; for example, two
            // slots with one still filled keep the button active.
            if (list.count { (it as LotFaceBean).localUrl.isNullOrBlank() } == list.size) {
                viewBinding.tvMakePhoto.setBackgroundResource(R.drawable.bt_theme_radius_dis_enable)
            }
            faceRangeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the face list; clearing urlMap resets the duplicate check that addPic uses.
     */
    fun showLotFaces(profiles: List<AiCyteLin>) {
        val items = profiles.toLotFaceBeans()
        lotFaceAdapter.items.clear()
        lotFaceAdapter.urlMap.clear()
        if (items.isNotEmpty()) {
            lotFaceAdapter.appendItems(items)
        }
        lotFaceAdapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    fun loadFaceBitmaps(targets: ArrayList<LotTransformFaceBean>) {
        // Without an activity the method returns at once, before any request or dismissLoading.
        val context = activity ?: return
        // No face to load starts no target, so nothing else would dismiss the loading dialog.
        if (targets.isEmpty()) {
            dismissLoading()
            return
        }
        //1 下载所有 Bitmap
        val downloadedBitmaps = ArrayList<Bitmap>()
        // Starts one Glide bitmap request per face, cropped by a ClipProfileTransform built from
        // that face. Each target gets its own index, the whole list and the shared
        // downloadedBitmaps list.
        targets.forEachIndexed { index, item ->
            item.key = item.userFaceId
            Glide.with(context).asBitmap().load(item.url).transform(ClipProfileTransform(item)).into(FaceUploadTarget(index, targets, this, item, downloadedBitmaps))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Does nothing for an empty list. When offline, it shows a toast before any loading dialog or
     * upload.
     */
    fun uploadImages(mediaBeans: ArrayList<MediaInfo>) {
        if (mediaBeans.isEmpty()) {
            return
        }
        if (NetworkMonitor.Companion.getInstance().hasConnection().not()) {
            ToastUtil.show(R.string.string_network_error)
            return
        }
        AiPhotoHolder.logEvent(Bundle().apply {
            putString("Function", "AIphoto_multiple")
        }, "AI_photo_upload")
        showLoading()
        // The upload runs in the host activity's lifecycleScope, so it is tied to the activity
        // rather than to this fragment's view.
        activity?.lifecycleScope?.launch {
            addPic(mediaBeans)
        }
    }

    private suspend fun addPic(beans: List<MediaInfo>) {
        // Only the first picked image is uploaded; it is compressed with its EXIF orientation
        // applied first.
        val mediaBean = beans[0]
        val imageFile: File = ImageCompressor.getInstance(AiPhotoHolder.applicationContext!!).compressToFile(mediaBean.uri, ExifUtils.getOrientation(mediaBean.path))
        val body: MultipartBody.Part? = try {
            val fleBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", imageFile.name, fleBody)
        } catch (e: Exception) {
            null
        }
        // If the multipart body could not be built, the method returns without a request.
        if (body == null) {
            return
        }
        // runCatching turns any failure, including a missing client, into a null bean, which leads
        // to the last branch.
        val bean = kotlin.runCatching {
            ApiClientHolder.client?.createService(CartoonApiService::class.java)!!.upload(body)
        }.getOrNull()
        val result: UploadImageBean? = bean?.result
        if (bean != null && result != null && result.isSuccess) {
            val items = lotFaceAdapter.items
            val urlMap = lotFaceAdapter.urlMap
            // Every returned face takes the upload's md5 and url; faces already in urlMap under
            // "md5-userFaceId" (md5 "ab", id "7" gives "ab-7") are left out.
            val abandonFaces = mutableListOf<LotTransformFaceBean>().apply {
                result.userFaceList.forEach { face ->
                    face.key = face.userFaceId
                    face.md5 = result.md5
                    face.url = result.url
                    if (urlMap["${face.md5}-${face.userFaceId}"] == null) {
                        add(face)
                    }
                }
            }
            // Only as many new faces are kept as fit under maxFaces; with 17 faces listed and 5
            // new, 3 are kept.
            abandonFaces.take(maxFaces - items.size).let { faces ->
                AiPhotoHolder.launcher?.let { checker ->
                    if (checker.isVipSubscribed()) {
                        activity?.lifecycleScope?.launch {
                            loadFaceBitmaps(ArrayList(faces))
                        }
                    } else {
                        if (faces.isNotEmpty()) {
                            lotFaceAdapter.appendItems(faces)
                        }
                        dismissLoading()
                    }
                }
            }
            AiPhotoHolder.logEvent(Bundle().apply {
                putString("Function", "AIphoto_multiple")
            }, "AI_photo_upload_success")
        } else if (bean != null) {
            ToastUtil.show(R.string.str_face_discern_err)
            result?.let {
                EventTracker.logEvent("AIphoto_multiple", it.errorMessage ?: "network_error")
            }
            dismissLoading()
        } else {
            // No response at all: the toast depends on whether the device is still online.
            if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                ToastUtil.show(R.string.string_upload_failed)
            } else {
                ToastUtil.show(R.string.str_face_net_err)
            }
            EventTracker.logEvent("AIphoto_multiple", "network_error")
            dismissLoading()
        }
    }
}
