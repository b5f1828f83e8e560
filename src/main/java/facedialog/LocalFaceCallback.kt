package facedialog

import androidx.lifecycle.lifecycleScope
import app.facedialog.LotFaceChoiceDialog
import app.facedialog.deleteFace
import com.base.telrevo.bean.LotTransformFaceBean
import kotlinx.coroutines.launch
import ui.face.LocalFaceListener

/**
 * My uploaded faces in the multi-face choice: a tap puts the face into the selected template slot;
 * its delete mark deletes the face profile on the server, then from the list.
 */
class LocalFaceCallback(private val dialog: LotFaceChoiceDialog) : LocalFaceListener {
    override fun onItemClick(bean: LotTransformFaceBean) {
        dialog.applyFace(bean)
    }

    override fun onDeleteClick(bean: LotTransformFaceBean, position: Int) {
        val activity = dialog.activity ?: return
        dialog.showLoading()
        activity.lifecycleScope.launch {
            dialog.deleteFace(position, bean)
        }
    }
}
