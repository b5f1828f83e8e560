package goodpiccontract

import com.belbera.customizechanger.bean.SetImageBean
import com.belbera.customizechanger.bean.WallpaperBean

/** What the picture-set detail presenter asks of its view: the set, the selection and the batch download's progress. */
interface GoodPicDetailContract {
    val setImageBean: SetImageBean?

    /** An item left the batch (its selection counted out). */
    fun onItemDeselected(item: WallpaperBean?)

    /** The batch download ended: how many pictures were saved and how many failed. */
    fun onBatchResult(successCount: Int, failCount: Int)

    fun setDownloadMax(maxProgress: Int)

    fun dismissDownloadDialog()

    fun showDownloadDialog()

    fun setDownloadProgress(progress: Int)

    fun setDownloadText(text: String?)
}
