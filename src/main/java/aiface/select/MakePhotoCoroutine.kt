package aiface.select

import ads.AdUtils
import android.os.Bundle
import app.telrevo.report.AiTemplateCmsReporter
import com.base.telrevo.bean.AiTemplateEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The make button's report to the template reporter: the template's id and service type, as the
 * multi-face dialog reports its own make click.
 */
class MakePhotoCoroutine(
    private val template: AiTemplateEntity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (AdUtils.cachedListener == null) {
            AdUtils.cachedListener = AiTemplateCmsReporter()
        }
        val bundle = Bundle()
        bundle.putLong("activity_id", template.id)
        bundle.putString("serviceType", template.serviceTypeStr)
        AdUtils.cachedListener!!.reportStartMakeClick(bundle)
    }
}
