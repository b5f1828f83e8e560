package account.callback;

import com.facebook.Profile;

/**
 * Receives the results of the Facebook login registered in FacebookLogin.
 */
public interface FacebookLoginListener {

    void onSuccess(Profile profile);

    void onError();

    void cancel();
}
