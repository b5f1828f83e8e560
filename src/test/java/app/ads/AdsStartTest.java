/*
 * Checks the ad set-up after consent. The ad-unit config stored by an earlier start is used first.
 * Once the server answers, the ad SDK's configuration is set and the stored config is replaced by
 * the server's. The singletons are cleared and the content server started before the Application
 * object exists.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.Device;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The ads set-up at start: the MAX SDK stand-in initialises, the ad units' config comes from the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after setUp, as a new process would
public class AdsStartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clearing these makes getInstance build fresh objects on this test's prefs and SDK state
        // instead of reusing ones left by an earlier test.
        MWSharedPrefs.instance = null;
        SdkConfigHolder.instance = null;
        ContentServer.start();
        // With lazy loading on, the Application is created here, after the server is already up.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theStartInitialisesTheSdkAndReplacesTheStoredUnitConfigsWithTheServers() throws Exception {
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(app);
        // The stored entry sets an interval of 3 with ads on. The checks below read HOME_INFO and
        // get these values.
        prefs.putString2("key_ad_config", "[{\"level\":\"HOME_CATEGORY\",\"ad_sw\":true,\"k_lt_il\":3}]"); // an earlier start's
        Device.startAgreed(app);
        AdConfigManager ads = AdConfigManager.getInstance();
        assertEquals(3, ads.getConfig(AdConfigBean.AdUnit.HOME_INFO).getInterval());
        assertTrue(ads.isAdShown(AdConfigBean.AdUnit.HOME_INFO));

        // The server reply arrives asynchronously. idleUntil runs the loopers until the stored
        // JSON names a unit that only the server's list holds, so the checks after it see the
        // replaced config.
        AppStart.idleUntil(() -> prefs.getString("key_ad_config", "").contains("CUSTOMIZE_REWARD"));
        assertNotNull(SdkConfigHolder.instance.configuration);
        assertTrue(prefs.getString("key_ad_config", "").contains("CUSTOMIZE_REWARD"));
        assertEquals(8, ads.getConfig(AdConfigBean.AdUnit.HOME_INFO).getInterval()); // the server's; the default is 5
        // The server's entry turns the unit off, overriding the ad_sw true stored earlier.
        assertFalse(ads.isAdShown(AdConfigBean.AdUnit.HOME_INFO));
    }
}
