/*
 * Refreshes the face lists after login. When the repository returns profiles, they replace the
 * my-faces list and its url cache, every range slot is emptied, and selection returns to the first
 * slot. A toast then reports that face data already exists. Otherwise, bitmaps are loaded for the
 * faces already in the list.
 */
package app.facedialog

import app.cytelin.FaceProfilesRepository
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.telrevo.bean.LotTransformFaceBean

 suspend fun LotFaceChoiceDialog.handleFaceDataAfterLogin() {
    val profiles = FaceProfilesRepository.fetchMultiProfiles()
    if (profiles.isNotEmpty()) {
        val faces   = with(LotFaceChoiceDialog) { profiles.toLotFaceBeans() }
        lotFaceAdapter.items.clear()
        lotFaceAdapter.urlMap.clear()
        if (faces.isNotEmpty()) {
            lotFaceAdapter.appendItems(faces)
        }
        // Old slot assignments point at faces from the replaced list, so they are wiped.
        faceRangeAdapter.items.forEach {
            it as LotFaceBean
            it.md5              = ""
            it.userFaceId       = ""
            it.localUrl         = ""
            it.localFaceDetail  = null
        }
        selectedIndex = 0
        faceRangeAdapter.selectedPosition = 0
        faceRangeAdapter.notifyDataSetChanged()
        lotFaceAdapter.notifyDataSetChanged()
        ToastUtil.showToast(R.string.str_already_had_face_data)
    } else {
        if (lotFaceAdapter.items.isNotEmpty()) {
            loadFaceBitmaps(lotFaceAdapter.items as ArrayList<LotTransformFaceBean>)
        }
    }
}
