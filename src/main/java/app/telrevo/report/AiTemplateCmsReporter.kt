package app.telrevo.report

import android.os.Bundle
import app.misc.AiPhotoHolder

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
}
