/*
 * Dispatches one callback per implemented interface from a single object whose int a picks the
 * behavior where a method serves more than one kind. apply reads the first column of a cursor's
 * next row as a long. f either queues an o7.ReportTask on ContextProvider's executor (kind 4) or
 * gathers saved error report files and passes up to 1000 of them, sorted, to
 * AnalyticsLogger.sendReports. The remaining methods ignore a and forward their arguments to
 * static helpers or build extractor arrays. Among the shown methods, only f reads a, and it is
 * fixed at construction.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.internal.g0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.belbera.customizechanger.bean.ResultData;
import e0.AnalyticsLogger;
import e7.ContextProvider;
import app.version.LibraryVersionComponents;
import x7.SafeExecutor;
import y8.ChatMessageStore;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import rx.Observable;
import rx.functions.Func1;

/*
 * Library lambdas that R8 merged into ListResultMapper, kept apart from the app's response mapper: the transport event store's cursor read, the Facebook SDK's feature-enabled callbacks (error-report upload), Firebase's library-version provider, the embedded ExoPlayer's extractor factories, bundle creator and listener events. No app code creates these kinds.
 */
final class t_2Library implements p_2.b_2, com.applovin.exoplayer2.l.h_2, l_2, g_2.a_2, com.facebook.internal.m_2.a_2,
        ChatMessageStore.Function, j9.ExtractorFactory, LibraryVersionComponents.ContextVersionProvider {
    /**
     * Kind selector for f: 4 queues a report task, and every other value collects and sends error
     * report files.
     */
    public final int a;

    t_2Library(int type) {
        a = type;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        o8.PayloadEncoding defaultEncoding = ChatMessageStore.DEFAULT_ENCODING;
        // Returns the first column of the next row, or 0 when the cursor has no further row, so an
        // empty query result yields 0L. The cursor moves forward one row and is not closed here.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
    }

    @Override
    public final void f(boolean enabled) {
        switch (this.a) {
            case 4:
                if (enabled) {
                    o7.FeatureReporter reporter = o7.FeatureReporter.INSTANCE;
                    // Runs only while SafeExecutor.isDisabled reports false for FeatureReporter. A
                    // Throwable from building the task goes to SafeExecutor.handleThrowable, while
                    // an Exception thrown by execute is caught by the inner catch and never
                    // reaches that handler.
                    if (!SafeExecutor.isDisabled(o7.FeatureReporter.class)) {
                        try {
                            o7.ReportTask task = new o7.ReportTask();
                            g0_2 utility = g0_2.a;
                            try {
                                ContextProvider.getExecutor().execute(task);
                            } catch (Exception ignored) {}
                        } catch (Throwable throwable) {
                            SafeExecutor.handleThrowable(throwable, o7.FeatureReporter.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    ContextProvider provider = ContextProvider.INSTANCE;
                    // Report files are gathered only when e7.SdkSettings.isEnabled returns true
                    // and g0_2.y returns false; otherwise nothing is sent.
                    if (e7.SdkSettings.isEnabled() && !g0_2.y()) {
                        File reportDir = AnalyticsLogger.getReportDir();
                        int i = 0;
                        File[] files;
                        // A null report directory becomes an empty array, so the loop adds nothing
                        // and sendReports still runs with an empty JSONArray.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new y7.ReportFileFilter());
                        }
                        ArrayList reports = new ArrayList<>();
                        int length = files.length;
                        int index = 0;
                        while (index < length) {
                            File reportFile = files[index];
                            index++;
                            y7.ErrorReport report = new y7.ErrorReport(reportFile);
                            // Only reports with both parts present are sent
                            if (report.message != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        // Sorting happens before the cap below, so the comparator's order decides
                        // which reports are kept when more than 1000 are valid.
                        ho.CollectionUtils.sortWith(reports, new y7.ReportComparator(0));
                        JSONArray array = new JSONArray();
                        // Copies at most the first 1000 sorted reports. With 1500 valid files,
                        // indexes 0 to 999 go into the array, but the callback still receives the
                        // full list of 1500.
                        for (; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        AnalyticsLogger.sendReports("error_reports", array, new y7.ReportsSentCallback(reports));
                    }
                }
                return;
        }
    }

    @Override
    public final String provide(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this factory itself, together with the uri and map, to b0_2.a, which builds the
        // result.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object listener) {
        ((com.applovin.exoplayer2.d.g_2.a_2) listener).hI();
    }

    @Override
    public final j9.Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores uri and map; each call returns a new one-element array holding a fresh
        // StreamExtractor, built by c.
        return c();
    }

    public final j9.Extractor[] c() {
        return new j9.Extractor[]{new p9.StreamExtractor()};
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac_2.a();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // Casts the listener to b_2 and passes it with the flags to a_2.i0; a listener of any
        // other type throws ClassCastException.
        a_2.i0((b_2) listener, flags);
    }
}
