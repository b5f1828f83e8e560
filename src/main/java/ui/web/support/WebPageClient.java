/*
 * WebViewClient for the web screen that keeps every link inside the same WebView, shows the shared
 * progress bar when a page starts and sets the toolbar title when it finishes.
 */
package ui.web.support;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

import creator2.ProgressState;

public final class WebPageClient extends WebViewClient
{
    public final WebClientActivityView activityView;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        ProgressState progressState = activityView.callbacks;
        // callbacks may be null, in which case nothing is shown. The bar's alpha is reset to 1
        // because WebProgressChromeClient fades it to 0 when a load completes.
        if (progressState != null) {
            progressState.progressBar.setVisibility(View.VISIBLE);
            progressState.progressBar.setAlpha(1.0F);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        String title = view.getTitle();
        // WebProgressChromeClient.onReceivedTitle also writes the toolbar title, so whichever of
        // the two runs last decides the text.
        activityView.mToolbar.setTitle(title);
        MWSharedPrefs spUtils = MWSharedPrefs.getInstance(activityView.activity);
        spUtils.isCreator();
    }

    public WebPageClient(WebClientActivityView activityView) {
        this.activityView = activityView;
    }
}
