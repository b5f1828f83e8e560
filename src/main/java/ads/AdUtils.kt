package ads

import android.os.Bundle
import app.report.EventReporter
import androidx.appcompat.widget.StringBundles
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.ResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import rx.Observable
import rx.functions.Func1

/**
 * The app's helpers kept under this name: a logout-response mapper, the shared AI-template
 * reporter, analytics events and a distinct-values flow. (The library code the compiler merged in
 * beside them is in AdUtilsLibraryCopies, out of the build.)
 */
class AdUtils : Func1<Any?, Any?> {
    override fun call(obj: Any?): Any? {
        // The result must be null or a Void; any other value fails the cast.
        return Observable.just((obj as ResultData<*>).result as Void?)
    }

    companion object {
        @JvmField
        var cachedListener: app.telrevo.report.AiTemplateCmsReporter? = null

        /**
         * The flow without repeats of the same value in a row (a state flow already is).
         */
        @JvmStatic
        fun <T> wrapCollector(source: Flow<T>): Flow<T> = source.distinctUntilChanged()

        @JvmStatic
        fun logAnalyticsEvent(bundle: Bundle?, str: String?) {
            EventReporter.reportEventBundle(MWApplication.instance, str, bundle)
        }

        @JvmStatic
        fun logStickerDownloadFail(str: String?, str2: String?, str3: String?) {
            val bundle = StringBundles.of("imageid", str, "singleid", str2)
            bundle.putString("source", str3)
            logAnalyticsEvent(bundle, "singlesticker_download_fail")
        }
    }
}
