/*
 * Reports a start-make click with the template's activity id, or 0 when there is no template
 * model, and its service type to the reporter shared through AdUtils.
 */
package app.facedialog

import ads.AdUtils
import android.os.Bundle
import app.telrevo.report.AiTemplateCmsReporter

 suspend fun LotFaceChoiceDialog.loadTemplateBundle() {

    // 如果cachedListener不存在重新创建一个
    if (AdUtils.cachedListener == null) {
        AdUtils.cachedListener = AiTemplateCmsReporter()
    }
    val bundle = Bundle()
    bundle.putLong("activity_id", (templateModel?.activityId ?: 0).toLong())
    bundle.putString("serviceType",templateEntity?.serviceTypeStr)

    AdUtils.cachedListener!!.reportStartMakeClick(bundle)
}
