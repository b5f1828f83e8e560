package com.belbera.customizechanger;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import app.common.AccountManager;
import contentserver.ContentServer;

import java.util.function.BooleanSupplier;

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
        // The start's own ad config request is answered before a test changes what the server answers.
        idleUntil(() -> !MWSharedPrefs.getInstance(app).getString("key_ad_config", "").isEmpty());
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

    /** Runs the main looper until done holds (the app's requests answer on other threads), for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppStart() {}
}
