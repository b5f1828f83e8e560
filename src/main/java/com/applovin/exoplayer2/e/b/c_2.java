package com.applovin.exoplayer2.e.b;

import ads.BackgroundExecutor;

import android.app.Activity;

import c9.b0_2;
import c9.n0_2;

import app.wallpaper.task.DownloadTask;

import com.applovin.exoplayer2.e.p_2;
import com.base.aicreater.R$string;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import fn.OnlineCallback;
import fn.TemplatePageChangeListener;

import kotlin.Unit;

import java.util.ArrayList;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import app.facedialog.ConfirmCancelDialog;

import app.refresh.binding.f_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import category.picker.CategoryAdapter;

import rx.functions.Func1;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiServiceProvider;

import xa.m_2;

import cartoon.FaceInfo;

import dn.a_2;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour where
 * more than one callback uses the same method.
 */
public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2,
        a_2,
        m_2.a_2,
        WallpaperDetailPresenter.FollowStateListener,
        CategoryAdapter.OnCategorySelectListener,
        f_2,
        Func1,
        androidx.activity.result.a_2 {

    /**
     * Read only by i(); all other methods ignore it.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so an object of the wrong type throws
     * ClassCastException on the first call.
     */
    public final Object target;

    @Override
    public final Object call(Object arg) {
        DownloadTask downloadTask = (DownloadTask) target;
        // The payload must already be a JSON String; it is posted as a UTF-8 body.
        String json = (String) downloadTask.getPayload();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return ApiServiceProvider.getApiService().post(body).flatMap(new BackgroundExecutor());
    }

    @Override
    public final void d(Object event) {
        TemplatePageChangeListener this$0 = (TemplatePageChangeListener) target;
        // The event must be a Boolean.
        Boolean callback = (Boolean) event;
        int state = TemplatePageChangeListener.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.execute(new OnlineCallback(this$0, callback));
    }

    @Override
    public final void h(gg.c_2 scope, ArrayList arrayList) {
        CartoonCreateView this$0 = (CartoonCreateView) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String string = this$0.context.getString(R$string.string_please_open_storage_permission_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…storage_permission_title)");
        String string2 = this$0.context.getString(R$string.string_please_open_storage_permission);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_open_storage_permission)");
        // The dialog is created once and kept on the view; later calls reuse it and only reset
        // title and message before showing.
        if (this$0.dialog == null) {
            Activity activity = this$0.context;
            Intrinsics.checkNotNullExpressionValue(activity, "context");
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(activity);
            String laterText = confirmCancelDialog.getContext().getString(R$string.string_think_about_later);
            Intrinsics.checkNotNullExpressionValue(laterText, "context.getString(R.stri…string_think_about_later)");
            confirmCancelDialog.cancelText = laterText;
            String settingText = confirmCancelDialog.getContext().getString(R$string.string_setting_now);
            Intrinsics.checkNotNullExpressionValue(settingText, "context.getString(R.string.string_setting_now)");
            confirmCancelDialog.confirmText = settingText;
            FaceInfo faceInfo = FaceInfo.INSTANCE;
            confirmCancelDialog.listener = faceInfo;
            this$0.dialog = confirmCancelDialog;
            Unit unit = Unit.INSTANCE;
        }
        ConfirmCancelDialog confirmCancelDialog2 = this$0.dialog;
        if (confirmCancelDialog2 != null) {
            confirmCancelDialog2.title = string;
            confirmCancelDialog2.message = string2;
            confirmCancelDialog2.show();
        }
    }

    @Override
    public final void i(SmartRefreshLayout smartRefreshLayout) {
        // Kind 5 goes to the mine view's refresh layout; every other kind is treated as the tag
        // view, and the passed layout is not used.
        switch (this.kind) {
            case 5:
                ((MineWallpaperFragmentView) this.target).mRefreshLayout.r(500, true, Boolean.FALSE);
                return;
            default:
                ((TagWpFragmentView) this.target).presenter.refresh();
                return;
        }
    }

    public c_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(boolean loading) {
        WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) target;
        int state = WallpaperDetailAdapter.BaseViewHolder.DEFAULT_STATE;
        holder.updateLoading(loading);
    }

    @Override
    public final void invoke(Object arg) {
        // target must be a b0_2 and arg an n0_2.b_2.
        b0_2 chart = (b0_2) target;
        ((n0_2.b_2) arg).g0(chart);
    }

    @Override
    public final long timeUsToTargetTime(long arg) {
        // target must be the p_2 mp3 info here; the conversion is left to it.
        return ((p_2) target).an(arg);
    }
}
