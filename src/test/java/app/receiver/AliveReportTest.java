/*
 * Tests when the alive report is sent. Reports are counted from ShadowLog entries under the tag
 * "MobclickAgent" that carry the exact alive-event message. Each test first clears the
 * MWSharedPrefs singleton and starts ContentServer, and only then lets the lazy application be
 * created, so that Device.startAgreed runs the start as it would in a fresh process. Waiting works
 * in two ways: waitFor polls the main looper, and an empty task submitted to
 * ReportExecutors.executor is awaited to let earlier report tasks finish. The alarm test changes
 * the stored last-sent time to choose whether the alarm's receiver reports.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.report.ReportExecutors;

import com.belbera.customizechanger.Device;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import contentserver.ContentServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** The alive report: sent at start, on unlock, and by the half-day alarm once its interval has passed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after setUp, as a new process would
public class AliveReportTest {
    private Application app;
    private MWSharedPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // Drops the singleton so that getInstance builds one for this test's application instead
        // of reusing one from an earlier test.
        MWSharedPrefs.instance = null;
        ContentServer.start();
        // With LazyApplication on, the application is created by this call, after the server has
        // started.
        app = RuntimeEnvironment.getApplication();
        Device.startAgreed(app);
        prefs = MWSharedPrefs.getInstance(app);
    }

    /** Alive reports the analytics stand-in has logged. */
    private static int reports() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            // Only exact matches count, so other events logged under the same tag are ignored.
            if (item.msg.equals("event alive {alive=alive}")) n++;
        }
        return n;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 1000 rounds of idling plus 10 ms of sleep, so it returns even if
        // the condition never holds. The caller's assertion then reports the failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs anything posted during the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the start's reports arrive; how many there are. */
    private static int afterStart() throws Exception {
        waitFor(() -> reports() >= 2); // the start's own report and the first periodic one
        // Waits until an empty task submitted after the pending report tasks has run. get throws
        // TimeoutException if that takes more than 10 seconds.
        ReportExecutors.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        return reports();
    }

    @Test
    public void theStartReportsAndTheHalfDayAlarmReportsAgainOnlyOnceTheIntervalHasPassed() throws Exception {
        int reports = afterStart();
        assertTrue(reports >= 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        // With a report stamped one minute ago, less than half a day has passed, so the alarm must
        // not report.
        long sent = System.currentTimeMillis() - 60_000L; // a report a minute ago
        prefs.putLong2(sent, "k_hdrlt");
        // peekNextScheduledAlarm returns the alarm scheduled during the start, and fireAlarm
        // delivers its intent.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        ReportExecutors.executor.submit(() -> { }).get(10, TimeUnit.SECONDS); // the receiver's task has run
        assertEquals(reports, reports());
        // The stored time is unchanged, which shows that the skipped alarm did not write it
        // either.
        assertEquals(sent, prefs.preferences.getLong("k_hdrlt", 0L));

        // Moving the stamp back by a further half day puts the last report 12 hours and 1 minute
        // in the past, so the interval has passed.
        prefs.putLong2(sent - AlarmManager.INTERVAL_HALF_DAY, "k_hdrlt");
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        waitFor(() -> reports() == reports + 1);
        assertEquals(reports + 1, reports());
        // The receiver stores a new, later time when it reports.
        assertTrue(prefs.preferences.getLong("k_hdrlt", 0L) > sent);
    }

    @Test
    public void unlockingTheScreenReportsAtOnce() throws Exception {
        int reports = afterStart();
        // ACTION_USER_PRESENT is the broadcast sent when the screen is unlocked.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        waitFor(() -> reports() == reports + 1);
        assertEquals(reports + 1, reports());
    }

    @Test
    public void theStartsReportJobRunsOnceTheNetworkIsUp() throws Exception {
        waitFor(() -> !ShadowLog.getLogsForTag("SingleReportWorker").isEmpty());
        // The first message logged under the SingleReportWorker tag shows that the job's work ran.
        assertEquals("report event do work", ShadowLog.getLogsForTag("SingleReportWorker").get(0).msg);
    }
}
