/*
 * Deletes a saved face profile through the API, then removes it from the dialog's face lists.
 * deleteFace sends a request holding that one profile id. Only when the reply's ret is 200 does it
 * switch to the main thread to call removeFace, wait 500 ms and dismiss the loading state.
 */
package app.facedialog

import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.telrevo.bean.LotTransformFaceBean
import com.base.telrevo.bean.PostIdArrayBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun LotFaceChoiceDialog.deleteFace(
    position: Int,
    faceBean: LotTransformFaceBean,
) {
    try {
        val deleteRequest = PostIdArrayBean().apply {
            ids = arrayListOf(faceBean.profileId)
        }
        val apiResponse =
            ApiClientHolder.client?.createService(CartoonApiService::class.java)
                ?.deleteProfiles(deleteRequest)
        // A null client or service makes apiResponse null, so this check fails and nothing is
        // removed.
        if (apiResponse?.ret == 200) {
            withContext(Dispatchers.Main) {
                removeFace(position, faceBean)
            }
            delay(500L)
            dismissLoading()
        }
    } catch (ex: Throwable) {
        // Cancellation is rethrown so the coroutine ends without an error toast.
        if (ex is CancellationException) throw ex
        // Any error dismisses the loading state and shows the network error message.
        dismissLoading()
        ToastUtil.showToast(R.string.string_network_error)
    }
}

 fun LotFaceChoiceDialog.removeFace(position: Int, faceBean: LotTransformFaceBean) {
    // Every range slot still holding the deleted face is cleared, matched on both md5 and
    // userFaceId.
    faceRangeAdapter.items.forEachIndexed { index, f ->
        if (faceBean.md5 == (f as LotFaceBean).md5 && faceBean.userFaceId == f.userFaceId) {
            clearFaceAt(index)
        }
    }
    // The url cache key joins md5 and userFaceId with a dash, so md5 abc with id 7 gives abc-7.
    lotFaceAdapter.urlMap.remove("${faceBean.md5}-${faceBean.userFaceId}")
    lotFaceAdapter.items.removeAt(position)
    lotFaceAdapter.notifyItemRemoved(position)
    // Rebinds the rows from position onward so their shown positions match the shortened list.
    lotFaceAdapter.notifyItemRangeChanged(position, lotFaceAdapter.items.size)
}
