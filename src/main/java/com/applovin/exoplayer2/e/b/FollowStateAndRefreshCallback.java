/*
 * One object serves as five callback interfaces; each method casts the shared target to the type
 * it expects and acts on it. call posts the JSON held by a DownloadTask to reportStat and maps the
 * response. onForwardToSettings shows a storage-permission dialog on a CartoonCreateView.
 * onRefresh either ends a refresh or reports an error, depending on kind, and onChanged passes a
 * loading flag to a view holder. A method run on a target of another type fails with
 * ClassCastException, so each instance must be built with the target that matches the callback it
 * is registered as.
 */
package com.applovin.exoplayer2.e.b;

import android.app.Activity;

import app.wallpaper.task.DownloadTask;

import com.base.aicreater.R;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import kotlin.Unit;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import app.facedialog.ConfirmCancelDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import category.picker.CategoryAdapter;

import rx.functions.Func1;
import cache.CacheCleaner;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiServiceProvider;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour where
 * more than one callback uses the same method.
 */
public final class FollowStateAndRefreshCallback implements
        WallpaperDetailPresenter.FollowStateListener,
        CategoryAdapter.OnCategorySelectListener,
        OnRefreshListener,
        ForwardToSettingsCallback,
        Func1 {

    /**
     * Read only by onRefresh(); all other methods ignore it.
     */
    public final int kind;
    /**
     * Cast to a different concrete type by each callback method, so it must match whichever
     * callback this instance is used as.
     */
    public final Object target;

    @Override
    public final Object call(Object arg) {
        // The incoming argument is ignored. The request body is built only from the task's first
        // parameter, which must be a String, and is sent as application/json with UTF-8.
        DownloadTask downloadTask = (DownloadTask) target;
        String json = (String) downloadTask.getFirstParam();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The stream returned by reportStat is flat-mapped through TrackerAndResultMapper, so the
        // caller gets that mapper's output rather than the raw response.
        return ApiServiceProvider.getApiService().reportStat(body).flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
    }

    @Override
    public final void onForwardToSettings(ForwardScope scope, List arrayList) {
        // The permission list is not used. The target view and the scope must be non-null, or the
        // Intrinsics checks throw before any dialog work.
        CartoonCreateView this$0 = (CartoonCreateView) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String string = this$0.activity.getString(R.string.string_please_open_storage_permission_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…storage_permission_title)");
        String string2 = this$0.activity.getString(R.string.string_please_open_storage_permission);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_open_storage_permission)");
        // The dialog is built once and cached on the view, so later calls reuse it and only set
        // its title and message below.
        if (this$0.dialog == null) {
            Activity activity = this$0.activity;
            Intrinsics.checkNotNullExpressionValue(activity, "context");
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(activity);
            String laterText = confirmCancelDialog.getContext().getString(R.string.string_think_about_later);
            Intrinsics.checkNotNullExpressionValue(laterText, "context.getString(R.stri…string_think_about_later)");
            confirmCancelDialog.leftText = laterText;
            String settingText = confirmCancelDialog.getContext().getString(R.string.string_setting_now);
            Intrinsics.checkNotNullExpressionValue(settingText, "context.getString(R.string.string_setting_now)");
            confirmCancelDialog.rightText = settingText;
            // "Set now" opens the app's page in the system settings.
            confirmCancelDialog.rightCallback = () -> {
                CacheCleaner.clean();
                return Unit.INSTANCE;
            };
            this$0.dialog = confirmCancelDialog;
        }
        ConfirmCancelDialog confirmCancelDialog2 = this$0.dialog;
        // Title and message are set again on every call before show(), so the cached dialog always
        // carries the current string resources.
        if (confirmCancelDialog2 != null) {
            confirmCancelDialog2.title = string;
            confirmCancelDialog2.message = string2;
            confirmCancelDialog2.show();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Example: kind 5 finishes the refresh after a 500 ms delay with success true and
        // noMoreData false. Kind 0, or any value other than 5, treats the target as a
        // TagWpFragmentView and calls showError on its presenter.
        switch (this.kind) {
            case 5:
                ((MineWallpaperFragmentView) this.target).mRefreshLayout.finishRefresh(500, true, Boolean.FALSE);
                return;
            default:
                ((TagWpFragmentView) this.target).presenter.showError();
                return;
        }
    }

    /**
     * Neither argument is checked here; a null or mistyped target only fails once a method casts
     * it.
     */
    public FollowStateAndRefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(boolean loading) {
        // The flag goes straight to the holder, which must be the target whenever this instance is
        // registered for loading changes.
        WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) target;
        holder.updateLoading(loading);
    }

}
