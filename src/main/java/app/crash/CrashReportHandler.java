/*
 * Records uncaught exceptions whose stack traces include an SDK frame and then passes every
 * exception on to the handler that was installed before it. The nested sender handles a later
 * step: it reads stored crash files from the report directory, keeps the valid ones, sorts them
 * and uploads at most five. When the upload succeeds, ReportUploadCallback deletes the files.
 * Recording at crash time and sending are independent, so uploading can happen on any later run.
 */
package app.crash;

import logs.CrashLogs;

import com.applovin.exoplayer2.j.n_2;
import com.facebook.internal.g0_2;

import analytics.AnalyticsLogger;

import app.misc.AiPhotoHolder;
import kotlin.jvm.internal.Intrinsics;

import collections.ArraysJVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import crashlog.CrashLog;
import crashlog.CrashLogFilter;

import ranges.IntIterator;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashReportSender sender = new CrashReportSender();
    public static CrashReportHandler instance;
    public static final String TAG = CrashReportHandler.class.getCanonicalName();
    /**
     * The handler this one wraps, which may be null. It is called after any recording so that the
     * earlier crash handling still runs.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public static final class CrashReportSender {
        // Uploads up to five valid crash reports found in the report directory.
        public static void sendCrashReports() {
            // Returns before touching the file system whenever g0_2.y() is true.
            if (g0_2.y()) {
                return;
            }
            // A null directory, or a listFiles call that returns null, becomes an empty array. The
            // loops below then run zero times and an empty JSON array is still passed to
            // uploadReports.
            File directory = AnalyticsLogger.getReportDirectory();
            File[] crashFiles;
            if (directory == null) {
                crashFiles = new File[0];
            } else {
                crashFiles = directory.listFiles(new CrashLogFilter(0));
                if (crashFiles == null) {
                    crashFiles = new File[0];
                }
            }
            ArrayList reports = new ArrayList(crashFiles.length);
            for (File file : crashFiles) {
                Intrinsics.checkNotNullParameter(file, "file");
                reports.add(new CrashLog(file));
            }
            ArrayList validReports = new ArrayList();
            for (Object report : reports) {
                if (((CrashLog) report).isValid()) {
                    validReports.add(report);
                }
            }
            // Only valid logs reach the sort, so the index range below never includes a rejected
            // file.
            List sortedReports = ArraysJVM.sortedWith(new n_2(1), validReports);
            JSONArray array = new JSONArray();
            // Caps the upload at five entries. With eight valid reports, indices 0 to 4 are sent;
            // with three, all three are sent.
            IntIterator iterator = AiPhotoHolder.range(0, Math.min(sortedReports.size(), 5)).iterator();
            while (iterator.hasNext) {
                array.put(sortedReports.get(iterator.nextInt()));
            }
            // The callback gets the whole sorted list, and that is the list it walks when deleting
            // files.
            AnalyticsLogger.uploadReports("crash_reports", array, new ReportUploadCallback(sortedReports));
        }
    }

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        boolean sdkFrameFound = false;
        Throwable previous = null;
        // Walks the cause chain from the outermost throwable. It stops at null or when getCause
        // returns the same object, which ends the loop for a throwable that is its own cause.
        for (Throwable current = e; current != null && current != previous; current = current.getCause()) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
            for (StackTraceElement element : stackTrace) {
                Intrinsics.checkNotNullExpressionValue(element, "element");
                // The first SDK frame found in any throwable of the chain ends both loops.
                if (AnalyticsLogger.isSdkFrame(element)) {
                    sdkFrameFound = true;
                    break;
                }
            }
            if (sdkFrameFound) {
                break;
            }
            previous = current;
        }
        if (sdkFrameFound) {
            // Logs and reports the outermost exception e, even when the matching frame was found
            // in one of its causes.
            CrashLogs.log(e);
            new CrashLog(e, CrashLog.Type.CrashReport).report();
        }
        // Forwarding happens whether or not the crash was recorded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
