package app.download

import analytics.AnalyticsLogger
import android.os.Bundle
import android.text.TextUtils
import com.belbera.customizechanger.bean.WallpaperBean

/**
 * The detail screen's download button: reports the tap under the given event, with the wallpaper,
 * its category and the tabs it was opened from.
 */
object DownloadReporter {

    @JvmStatic
    fun report(
        categoryId: Long,
        wallpaper: WallpaperBean,
        event: String,
        source: String?,
        fromPage: String?,
        downloadMethod: String?,
    ) {
        val bundle = Bundle()
        bundle.putString("page", "wallpaper_detail_page")
        bundle.putString("setwp_category", wallpaper.categoryCode)
        // Tab keys are added only when non-empty, as the set-wallpaper button reports them.
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("primary_tab", source)
        }
        if (!TextUtils.isEmpty(fromPage)) {
            bundle.putString("secondary_tab", fromPage)
            bundle.putString("secondary_tab_id", "" + categoryId)
        }
        bundle.putString("download_method", downloadMethod)
        bundle.putString("imageid", "" + wallpaper.id)
        AnalyticsLogger.logEvent(bundle, event)
    }
}
