package account;

import android.content.Context;
import android.os.Bundle;

import analytics.EventTracker;

/** The pay dialog's events, sent to the app's analytics, and whether the user came from a paid campaign. */
public final class AccountSdk {
    private static final AccountSdk instance = new AccountSdk();

    public static AccountSdk getInstance() {
        return instance;
    }

    public void track(Context context, String event, Bundle data) {
        EventTracker.track(context, event, data);
    }

    public boolean isPayUser() {
        return sdk.AccountSdk.getInstance().isPayUser();
    }
}
