package com.belbera.customizechanger;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import app.common.AccountManager;
import contentserver.ContentServer;

import org.robolectric.RuntimeEnvironment;

/** The app as a fresh process has it once the user accepted the privacy terms on the splash screen. */
public final class AppStart {

    public static MWApplication consented() throws Exception {
        dropUserState();
        ContentServer.start();
        ContentServer.reset();
        MWApplication app = (MWApplication) RuntimeEnvironment.getApplication();
        Device.setUpProviders(app);
        MWSharedPrefs.getInstance(app).putBoolean2("k_iail", true);
        app.initialize();
        return app;
    }

    /** Tests share one JVM: the app's singletons that hold the user's state (preferences, account, ad config,
     *  subscription) are dropped, as a new process has none; a test that changed them calls this when it ends. */
    public static void dropUserState() {
        MWSharedPrefs.instance = null;
        AccountManager.instance = null;
        AdConfigManager.instance = null;
        SubscriptionChecker.purchasing = false;
        SubscriptionChecker.purchaseInfo = null;
    }

    private AppStart() {}
}
