/*
 * Robolectric tests that start the app as a new process would. LazyApplication holds off creating
 * the Application until setUp asks for it, after the preferences singleton is cleared and the
 * content server has started. launch builds the splash from the package's launcher intent. On a
 * first start, agreeing to the privacy dialog sets two preference flags, initialises the app,
 * schedules a half-day alarm and enqueues one report job. The splash then opens main, subscribe
 * and the AI guide. A start with the flag already stored opens only main, and declining finishes
 * the splash without initialising anything. leave runs the looper until the splash finishes and
 * collects the screens it started, in the order they were started.
 */
package com.belbera.customizechanger.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.work.WorkManager;

import app.network.ApiClientConfig;
import app.wallpaper.task.LaunchConfigTask;
import app.receiver.ScreenEventReceiver;

import com.belbera.customizechanger.Device;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.report.auto.SingleReportWorker;
import com.belbera.customizechanger.ui.activity.guide.AiGuideActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;
import com.belbera.customizechanger.ui.dialog.PrivacyDialog;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher through the real Application, the privacy consent and what it sets going. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after setUp, as a new process would
public class SplashActivityTest {
    /**
     * Created lazily in setUp and used by every test and helper below.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This must run before the application exists, so that getInstance binds to the new
        // application and not to one kept from an earlier test.
        MWSharedPrefs.instance = null; // a new process: no preferences of an earlier test's application
        // Started before the application is created, so the requests the splash sends have a
        // server to answer them.
        ContentServer.start();
        app = RuntimeEnvironment.getApplication();
        Device.setUpProviders(app);
    }

    private Activity launch() {
        // The launcher intent is the one a home screen would send; the splash is built with it
        // explicitly.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper (its 4 s wait, the server's reply) until the splash leaves; the screens it opened, in order.
     *  The clock stands while the launch config request is out: its 2 s limit is not to pass on a slow machine. */
    static List<Intent> leave(Activity splash) throws InterruptedException {
        // The presenter's LaunchConfigTask; its subscription is the launch config request while
        // that request is out.
        LaunchConfigTask config = ((SplashActivity) splash).presenter.disposables;
        // The loop runs at most 1000 rounds and stops as soon as the splash is finishing. The 4 s
        // wait alone takes 400 rounds of 10 ms each while no request is out.
        for (int i = 0; i < 1000 && !splash.isFinishing(); i++) {
            // The request counts as out while its subscription exists and has not been
            // unsubscribed.
            boolean asking = config.subscription != null && !config.subscription.isUnsubscribed();
            // Idling for 0 ms runs the messages already due without moving the clock, so the
            // request's time limit cannot expire while a real reply is still on its way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(asking ? 0 : 10));
            // A real-time pause that lets the server's thread answer between rounds.
            Thread.sleep(10);
        }
        List<Intent> started = new ArrayList<>();
        // Each intent is inserted at the front, which reverses the order in which
        // getNextStartedActivity hands them out, so the list ends up in start order. The loop
        // stops when it returns null.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(0, i);
        }
        return started;
    }

    /** WorkManager stays from an earlier test's application (a static), so jobs are counted, not listed. */
    private int reportJobs() throws Exception {
        // get() blocks on the returned future. The size is the number of jobs tagged with the
        // worker's class name.
        return WorkManager.getInstance(app).getWorkInfosByTag(SingleReportWorker.class.getName()).get().size();
    }

    @Test
    public void firstStartAsksConsentThenInitialisesAndOpensMainWithTheServersSubscribePageAndTheAiGuide() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        MWApplication application = (MWApplication) app;
        // Before consent is given, the application has not been initialised.
        assertFalse(application.initialized);
        // Jobs already counted here are taken off, so only the job enqueued by this consent is
        // checked.
        int jobs = reportJobs();

        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(app);
        // Agreeing stores both flags.
        assertTrue(prefs.getBoolean("k_uapy", false) && prefs.getBoolean("k_iail", false));
        assertTrue(application.initialized);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.getIntervalMs());
        // The intent saved in the alarm's PendingIntent shows which receiver the alarm triggers
        // and with which action.
        Intent trigger = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ScreenEventReceiver.class.getName(), trigger.getComponent().getClassName());
        assertEquals("com.belbera.action.HALF_DAY_TRIGGER", trigger.getAction());
        assertEquals(jobs + 1, reportJobs());

        List<Intent> started = leave(splash);
        assertEquals(3, started.size());
        // Main is started first, then subscribe with from_page "new", then the AI guide.
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(SubscribeActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals("new", started.get(1).getStringExtra("from_page"));
        assertEquals(AiGuideActivity.class.getName(), started.get(2).getComponent().getClassName());
    }

    @Test
    public void aSecondStartSkipsTheDialogAndOpensOnlyTheMainScreen() throws Exception {
        // With this flag already stored, the launch below shows no dialog and the application is
        // initialised at once.
        MWSharedPrefs.getInstance(app).putBoolean2("k_uapy", true);
        Activity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(((MWApplication) app).initialized);

        List<Intent> started = leave(splash);
        assertEquals(1, started.size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void thePolicyLinkOpensThePolicyPageAndDeclineClosesTheAppWithoutInitialising() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The first ClickableSpan in the content is the policy link. It is clicked directly,
        // without a touch.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL is built in the same way, from the string resource through
        // ApiClientConfig.serverUrl.
        assertEquals(ApiClientConfig.serverUrl(app.getString(R.string.privacy_policy_url)), page.getStringExtra("url"));
        // The dialog stays open behind the policy page.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.reject).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(MWSharedPrefs.getInstance(app).getBoolean("k_uapy", false));
        assertFalse(((MWApplication) app).initialized);
        // Declining leaves no scheduled alarm.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        // leave returns at once, because the splash is already finishing and has started nothing.
        assertTrue(leave(splash).isEmpty());
    }
}
