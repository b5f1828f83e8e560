/*
 * Routes app-wide navigation and status queries: it reports VIP, AI-VIP and login state from
 * shared singletons and preferences, and starts the subscribe, login or main screen from a
 * caller's activity. As the AiPhotoLauncher, it is also where code that only knows that interface
 * gets the subscribe-or-login choice.
 */
package app.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import aiphoto.AiPhotoLauncher;
import app.misc.TypeConstants;
import vip.VipManager;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

public final class AppRouter implements AiPhotoLauncher {

    /**
     * Application context used for the preferences lookup in isAiVipOpen.
     */
    public final MWApplication application;

    public AppRouter(MWApplication application) {
        this.application = application;
    }

    public final boolean isVipSubscribed() {
        return VipManager.getInstance().isVip();
    }

    @Override
    public final void openSubscribeOrLogin(Activity activity, Bundle bundle) {
        // While the static purchasing flag is set, login opens instead of the subscribe screen,
        // and the bundle is not passed on.
        if (SubscriptionChecker.purchasing) {
            TypeConstants.openLogin(activity);
        } else {
            int flag = SubscribeActivity.defaultFlags;
            SubscribeActivity.SubscribeLauncher.start(activity, bundle);
        }
    }

    public final boolean isAiVipOpen() {
        // A missing key reads as false, so this returns false until the key has been written.
        return MWSharedPrefs.getInstance(application).getBoolean("key_ai_vip_open", false);
    }

    /** True while a user is signed in (AccountManager holds the account). */
    public final boolean isLoggedIn() {
        return app.common.AccountManager.isLoggedIn();
    }

    public final void openMain(Activity activity, int data) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The int travels under the extra name "data", so MainActivity must read it with that key.
        intent.putExtra("data", data);
        if (null != activity) {
            activity.startActivity(intent);
        }
    }

}
