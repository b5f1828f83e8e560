/*
 * Ties the signing view's loading indicator to page loads: it shows when a page starts and hides
 * when the page finishes.
 */
package realname;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbera.customizechanger.ui.activity.sign.impl.RealNameSignView;

/** The signing page's loading animation runs while a page loads. */
public final class RealNameWebViewClient extends WebViewClient {
    public final RealNameSignView view;

    public RealNameWebViewClient(RealNameSignView view) {
        this.view = view;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // This runs for each page the web view starts, so the indicator comes back on every
        // navigation.
        view.showLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.hideLoading();
    }
}
