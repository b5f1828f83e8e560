/*
 * Forwards the web page's load progress to the signing view's ProgressHelper, which keeps the bar
 * visible below 100 and hides it at 100.
 */
package realname;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belbera.customizechanger.ui.activity.sign.impl.RealNameSignView;

/** The signing page's progress bar follows the page's loading progress. */
public final class RealNameWebChromeClient extends WebChromeClient {
    public final RealNameSignView view;

    public RealNameWebChromeClient(RealNameSignView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // The helper may not exist yet; the progress is then dropped.
        if (view.progressHelper != null) {
            view.progressHelper.setProgress(newProgress);
        }
    }
}
