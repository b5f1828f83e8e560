/*
 * Loads bitmaps for a copy of the given faces, or dismisses the loading state when there are none
 * or loading throws.
 */
package app.facedialog

import com.base.telrevo.bean.LotTransformFaceBean

 suspend fun LotFaceChoiceDialog.parsePic(
    profileFaces: List<LotTransformFaceBean>,
) {
    try {
        if (profileFaces.isNotEmpty()) {
            loadFaceBitmaps(ArrayList(profileFaces))
        } else {
            dismissLoading()
        }
    } catch (ex: Throwable) {
        dismissLoading()
    }
}
