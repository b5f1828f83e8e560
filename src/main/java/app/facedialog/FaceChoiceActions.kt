package app.facedialog

import android.view.View
import app.common.ToastUtil
import com.applovin.exoplayer2.a.PickerPermissionAndTabCallback
import com.permissionx.guolindev.PermissionMediator
import constant.PictureConstants
import com.base.aicreater.R
import com.base.aicreater.bean.MergeInfoBean
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import guide.GuideDialogFragment

/**
 * The make button: every template slot that holds a chosen face goes into the request (the slot's
 * face id, the chosen face's picture and box); with none chosen the tap asks for a face.
 */
class SubmitFaceAction(private val dialog: LotFaceChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val mergeInfos = dialog.faceRangeAdapter.items.map { it as LotFaceBean }
            .filter { !it.localUrl.isNullOrBlank() }
            .map { slot ->
                val face = slot.localFaceDetail
                MergeInfoBean(
                    templateFaceId = slot.templateFaceId,
                    userUrl = slot.localUrl ?: "",
                    x = face?.x ?: -1,
                    y = face?.y ?: -1,
                    width = face?.width ?: -1,
                    height = face?.height ?: -1,
                )
            }
        if (mergeInfos.isEmpty()) {
            ToastUtil.show(R.string.str_ai_choose_face_first)
            return
        }
        dialog.submit(mergeInfos)
    }
}

/**
 * The add button: the album's pictures are asked for as the app's other pickers ask; a grant opens
 * the AI picker for one picture (PickerPermissionAndTabCallback's face-dialog kind), which is uploaded for its faces.
 */
class AddFaceAction(private val dialog: LotFaceChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        PermissionMediator(dialog).permissions(*PictureConstants.PICTURE_SOURCE_URL).request(PickerPermissionAndTabCallback(dialog, 2))
    }
}

/** Shows the multi-face guide over the dialog, once its add button is laid out. */
class AddFaceGuideTask(private val dialog: LotFaceChoiceDialog) : Runnable {
    override fun run() {
        if (dialog.isAdded) {
            val guide = GuideDialogFragment()
            // The spotlight is cut around the add button; the guide's own add closes it and picks a picture.
            guide.rootView = dialog.viewBinding.ivAddFaceImg
            guide.callback = { guide.dismiss(); AddFaceAction(dialog).invoke(dialog.viewBinding.ivAddFaceImg) }
            guide.show(dialog.childFragmentManager, "GuideDialogFragment")
        }
    }
}
