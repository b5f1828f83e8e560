package sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import analytics.EventTracker;

/**
 * The account and pay module's link to the host app: events go to the app's analytics (EventTracker); the host's
 * listener (version, share result, united VIP code) and web page opener are set by the host, none by default.
 */
public final class AccountSdk {
    private static final AccountSdk instance = new AccountSdk();

    public AccountSdkListener listener;
    public WebPageOpener webPageOpener;
    public boolean payUser;

    public static AccountSdk getInstance() {
        return instance;
    }

    public void logEvent(Context context, String event) {
        EventTracker.logEvent(context, event, new Bundle());
    }

    public void logEventWithValue(Context context, String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        EventTracker.logEvent(context, event, bundle);
    }

    public void reportEvent(Context context, String event) {
        EventTracker.track(context, event, new Bundle());
    }

    public void trackEvent(Context context, String event) {
        EventTracker.trackEvent(context, event, new Bundle());
    }

    public boolean isPayUser() {
        return payUser;
    }

    public interface AccountSdkListener {
        String getVersion();

        void onShareResult(Context context, int code, String message);

        void uploadVipCode(Activity activity, String code);
    }

    public interface WebPageOpener {
        void openWebPage(Activity activity, String url, String title);
    }
}
