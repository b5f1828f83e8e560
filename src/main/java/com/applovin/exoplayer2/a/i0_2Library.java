/*
 * Gathers five callbacks, each casting the same owner on every call. It forwards an analytics
 * bundle to the deferred holder's current event logger, and it queues a retry on the page listener
 * after a permission result. It also persists a named error report when reporting is enabled,
 * dispatches a listener event and returns a decoder output buffer to its owner. The kind field is
 * stored, but no method shown here reads it.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;
import app.wallpaper.adapter.WallpaperAdapter;
import base.BaseFragmentView;
import base.BasePresenterView;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.base.aicreater.module.template.TemplateCategoryView;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import crash.analytics.AnalyticsDeferred;
import events.EventLogger;
import app.gallery3.CategoryAdapter;
import java.util.ArrayList;
import logs.AppLogger;
import mine.MineWallpaperPresenter;
import permissioncallback.ResultCallback;
import app.mediapicker2.MediaPickerLauncher;
import refresh3.RefreshEvent;
import app.refresh.binding.RefreshLayoutBinder;
import report.ErrorReport;
import stats.StatsReporter;
import template.RetryAction;
import template.TemplatePageChangeListener;

/*
 * Library lambdas that R8 merged into LoadMoreAndSelectionCallback, kept apart from the app's kinds: Crashlytics' analytics event logger, PermissionX's retried request step, the Facebook SDK's error-report persistence, and the embedded ExoPlayer's listener event and decoder buffer release. No app code creates these kinds.
 */
final class i0_2Library implements p_2.a_2, i_2.a_2, com.facebook.internal.m_2.a_2, EventLogger,
        androidx.activity.result.a_2 {

    public final int kind;
    public final Object owner;

    i0_2Library(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reads eventLogger at call time, so whichever logger the deferred holder has then is the one
     * used.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferred) owner).eventLogger.logEvent(bundle);
    }

    @Override
    public final void d(Object p0) {
        TemplatePageChangeListener listener = (TemplatePageChangeListener) owner;
        listener.runPendingAction(new RetryAction(listener));
    }

    @Override
    public final void f(boolean enabled) {
        // Here owner is the report's name rather than an object with state.
        String reportName = (String) owner;
        // When disabled, nothing is read or written.
        if (enabled) {
            // Reports that cannot be read or are incomplete are skipped.
            try {
                ErrorReport errorReport = new ErrorReport(reportName);
                // A report is persisted only when both its timestamp and its detail are set; if
                // either one is null, nothing is written.
                if (errorReport.timestamp != null && errorReport.detail != null) {
                    AppLogger.persist(errorReport.name, errorReport.toString());
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public final void invoke(Object p0) {
        // Every call goes to a_2.Q, whatever the kind.
        a_2.Q((b_2.a_2) owner, (b_2) p0);
    }

    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        // The buffer is narrowed from i_2 to k_2, so a buffer of another type throws a
        // ClassCastException.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) owner,
                (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }
}
