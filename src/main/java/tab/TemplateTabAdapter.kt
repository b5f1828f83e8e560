package tab

import androidx.fragment.app.Fragment
import app.exposure.TabExposureHelper
import app.telrevo.report.AiTemplateCmsReporter
import app.telrevo.report.BaseTemplateReporter
import ads.AdUtils
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.ReportData
import com.google.android.material.tabs.TabLayout

/**
 * Exposure tracking of the AI page's category tabs: each category tab seen is queued in the
 * template reporter as a "wallpaper_ai_category_show", the way a tab tap is queued as
 * "wallpaper_ai_category_click".
 */
class TemplateTabAdapter(tabLayout: TabLayout, fragment: Fragment) :
    TabExposureHelper<AiCategory>(tabLayout, fragment) {

    /** Set when the categories arrive; before that no tab is reported. */
    var categories: List<AiCategory>? = null

    override fun createReportData(position: Int): ReportData<AiCategory>? {
        val category = categories?.getOrNull(position) ?: return null
        return ReportData<AiCategory>().apply {
            reportId = "${category.requestId}-${category.id}"
            data = category
        }
    }

    override fun onReport(entity: ReportData<AiCategory>) {
        val category = entity.data ?: return
        if (AdUtils.cachedListener == null) {
            AdUtils.cachedListener = AiTemplateCmsReporter()
        }
        val params = LinkedHashMap<String, Any?>()
        params["categoryId"] = category.id
        params["requestId"] = category.requestId
        params["duration"] = entity.exposureTime
        params["key"] = "wallpaper_ai_category_show"
        BaseTemplateReporter.fillCommonParams(params)
        AdUtils.cachedListener!!.pendingData["${category.requestId}-${category.id}-wallpaper_ai_category_show"] = params
    }
}
