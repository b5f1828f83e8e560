package app.telrevo.report

import android.os.Bundle
import app.misc.AiPhotoHolder
import ads.BackgroundExecutor
import com.base.telrevo.bean.AiTemplateEntity

/**
 * The AI template page's reporter: category and template clicks are queued in pendingData (see
 * DispatchRunnable kind 6) and saved to the report directory when the page pauses.
 */
class AiTemplateCmsReporter : BaseTemplateReporter() {

    /** The report directory is created by templateDir itself; nothing else is prepared. */
    override fun ensureStorage() {
    }

    /** The face choice dialog's make button: the template's activity_id and serviceType. */
    fun reportStartMakeClick(bundle: Bundle) {
        AiPhotoHolder.logEvent(bundle, "start_make_click")
    }

    /**
     * A template's detail page is on screen: queues its "wallpaper_ai_activity_detail" event (see
     * TemplateDetailReportRunnable kind 5), off the main thread. Repeats for one template replace the queued entry.
     */
    fun preload(template: AiTemplateEntity) {
        BackgroundExecutor.prefetch(com.applovin.exoplayer2.b.TemplateDetailReportRunnable(this, 5, template))
    }
}
