package login;

import android.os.Bundle;

import app.debug.LoginListener;

import com.belbera.customizechanger.ui.activity.login.LoginActivity;

/**
 * A login started from the debug screen: it opens the login screen over the listener's activity,
 * with "debug" as the page it came from.
 */
public final class LoginTask {
    public final int type;

    public LoginTask(int type) {
        this.type = type;
    }

    public void start(LoginListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "debug");
        LoginActivity.Navigator.start(listener.activity, bundle);
    }
}
