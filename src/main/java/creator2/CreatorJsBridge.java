/*
 * Exposes methods to JavaScript running in a WebView, so the page can check login, show toasts,
 * report events and read the audit status and token. report maps page action names to analytics
 * events. The apply_success action also calls back into the page to update the shown status and
 * writes creator flags to shared preferences. auditStatus and token are plain fields that the page
 * reads through their getters.
 */
package creator2;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belbera.customizechanger.manage.MWSharedPrefs;

import analytics.AnalyticsLogger;

import app.common.ToastUtil;

import app.common.AccountManager;

public final class CreatorJsBridge {

    public WebView webView;
    public Activity activity;

    /**
     * Starts at 0 and is set to 1 only by the apply_success report; the page reads it through
     * getAuditStatus.
     */
    public int auditStatus = 0;
    public String token = "";

    public CreatorJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public boolean isLogin() {
        return AccountManager.isLoggedIn();
    }

    @JavascriptInterface
    public void toast(String message) {
        ToastUtil.showText(message);
    }

    @JavascriptInterface
    public void log(String message) {

    }

    @JavascriptInterface
    public void report(String action) {
        // Unknown action strings have no effect, while a null action would throw from the string
        // switch.
        switch (action) {
            case "apply_page_view":
                AnalyticsLogger.logEvent(null, "creator_fillin_show");
                break;
            case "apply_btn_click":
                AnalyticsLogger.logEvent(null, "creator_fillin_submit_click");
                break;
            case "intro_page_view":
                AnalyticsLogger.logEvent(null, "creator_introduction_show");
                break;
            case "apply_success":
                ToastUtil.showRes(2131887072);
                auditStatus = 1;
                if (activity != null) {
                    // JavaScript interface calls arrive on a background thread, and
                    // evaluateJavascript must run on the UI thread, so the callback into the page
                    // is posted there.
                    activity.runOnUiThread(() -> {
                        webView.evaluateJavascript("setCreatorStatus()", null);
                    });
                }
                AnalyticsLogger.logEvent(null, "creator_fillin_submit_success");
                MWSharedPrefs.getInstance(activity).putInt2(0, "is_creator");
                MWSharedPrefs.getInstance(activity).putBoolean2("guide_upload_portfolio", true);
                MWSharedPrefs.getInstance(activity).putBoolean2("show_creator_error", true);
                break;
            case "apply_fail":
                Bundle bundle = new Bundle();
                bundle.putString("message", "service exception");
                AnalyticsLogger.logEvent(bundle, "creator_fillin_submit_fail");
                break;
        }
    }

    @JavascriptInterface
    public int getAuditStatus() {
        return auditStatus;
    }

    @JavascriptInterface
    public String getToken() {
        return token;
    }
}
