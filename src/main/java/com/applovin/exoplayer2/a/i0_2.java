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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import report.ErrorReport;

import stats.StatsReporter;

import template.RetryAction;
import template.TemplatePageChangeListener;

// Each instance serves a single callback; kind selects its behaviour.
public final class i0_2 implements p_2.a_2, i_2.a_2,
        ResultCallback, OnLoadMoreListener, com.facebook.internal.m_2.a_2, EventLogger,
        CategoryAdapter.CategoryAdapterListener, WallpaperAdapter.WallpaperSelectedListener,
        androidx.activity.result.a_2 {

    public final int kind;

    public final Object owner;

    public i0_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onWallpaperSelected(WallpaperBean bean, int position) {
        // The presenter must be a MineWallpaperPresenter, or the cast below throws. The wallpaper
        // type is reported before the click is handled.
        BasePresenterView view = (MineWallpaperFragmentView) owner;
        StatsReporter.reportWallpaperType(bean.getType());
        ((MineWallpaperPresenter) view.presenter).onWallpaperClicked(bean);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsDeferred) owner).eventLogger.logEvent(bundle);
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        BaseFragmentView view = (IxdeNexFragmentView) owner;
        // Denied permissions do nothing.
        if (allGranted) {
            // Configures the picker for one still image, cropped and compressed, with the camera
            // offered as a source.
            MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
            builder.activity = view.getActivity();
            builder.showVideo = false;
            builder.crop = true;
            builder.showCamera = true;
            builder.multiSelect = false;
            builder.compress = true;
            builder.listener = new com.applovin.exoplayer2.h.m0_2(view, 2);
            new MediaPickerLauncher(builder).launch();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        switch (kind) {
            case 3:
                {
                    TemplateCategoryView view = (TemplateCategoryView) owner;
                    // The flag stops a second load-more from starting. It is set here and must be
                    // cleared elsewhere for paging to go on.
                    if (!view.isLoading) {
                        view.isLoading = true;
                        view.presenter.loadMore();
                    }
                    return;
                }
            default:
                ((SetImageGalleryActivityView) owner).mRefreshLayout.p(500, false);
                return;
        }
    }

    @Override
    public final void d(Object p0) {
        TemplatePageChangeListener listener = (TemplatePageChangeListener) owner;
        listener.runPendingAction(new RetryAction(listener));
    }

    @Override
    public final void f(boolean enabled) {
        // Here owner is the report name, not a view.
        String reportName = (String) owner;
        if (enabled) {
            // Reports that cannot be read or are incomplete are skipped.
            try {
                ErrorReport errorReport = new ErrorReport(reportName);
                // Only reports carrying both a timestamp and detail are persisted. When disabled,
                // nothing is read.
                if (errorReport.timestamp != null && errorReport.detail != null) {
                    AppLogger.persist(errorReport.name, errorReport.toString());
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public final void invoke(Object p0) {
        a_2.Q((b_2.a_2) owner, (b_2) p0);
    }

    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) owner,
                (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }
}
