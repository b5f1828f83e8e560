/*
 * Routes the picker result, bitmap, lifecycle Observer, load-more and Func1 callbacks to whichever
 * screen or task object was stored at construction. Each interface method reads owner, casts it to
 * the class its branch expects and works on that object's fields. onLoadMore, call and onResult
 * choose a branch from kind, while onChanged and onBitmapLoaded ignore kind. An owner that doesn't
 * match kind therefore fails with ClassCastException only when that callback fires.
 */
package com.applovin.exoplayer2.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.graphics.Bitmap;

import app.wallpaper.task.LaunchConfigTask;
import app.wallpaper.task.RefreshTask;

import com.base.aicreater.module.createprofile.CreateProfileView;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;

import app.follow2.MyFollowPresenter;

import java.util.ArrayList;
import java.util.List;


import app.facedialog.LotFaceChoiceDialog;

import rx.functions.Func1;

import app.imageload.ImageLoader;

import app.network.ApiServiceProvider;

/**
 * One object backs many callbacks. Field kind picks the branch, and owner is the target that each method
 * casts to its own type.
 */
public final class PickerResultAndBitmapCallback implements app.mediapicker2.MediaPickerLauncher.ResultCallback,
        ImageLoader.BitmapCallback, androidx.lifecycle.Observer, OnLoadMoreListener, Func1 {
    /**
     * Values tested are 7 in onLoadMore, 9 in call and 1 in onResult; any other value takes that
     * method's default branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onLoadMore(RefreshLayout event) {
        // The RefreshLayout argument is never read; kind 7 acts on the fragment's own
        // mRefreshLayout instead.
        switch (kind) {
            case 7:
                ((MineWallpaperFragmentView) owner).mRefreshLayout.finishRefresh(500, false, Boolean.FALSE);
                return;
            default:
                {
                    TagWpFragmentView view = (TagWpFragmentView) owner;
                    // The refreshing flag makes the dismiss run once: after the first call sets
                    // it, later calls do nothing, and this method never clears it.
                    if (!view.refreshing) {
                        view.refreshing = true;
                        view.presenter.dismissDialog();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call(Object input) {
        // The incoming value is ignored; both branches build a new request from owner's state and
        // pass the response through TrackerAndResultMapper.
        switch (kind) {
            case 9:
                {
                    RefreshTask task = (RefreshTask) owner;
                    // The task's first and second parameters are cast to String, so they must hold
                    // strings or the cast throws.
                    String id = (String) task.getFirstParam();
                    String type = (String) task.getSecondParam();
                    return ApiServiceProvider.getApiService().reportStickerStat(id, type, "download").flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
                }
            default:
                {
                    LaunchConfigTask task = (LaunchConfigTask) owner;
                    return ApiServiceProvider.getApiService().getLaunchConfig().flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        MyFollowPresenter presenter = (MyFollowPresenter) owner;
        List list = (List) value;
        // Matching uses indexOf, which relies on MyFollowBean equality. Example: an incoming bean
        // equal to follows[2] with isFollow true, while follows[2] is false, sets follows[2] to
        // true and calls onItemClick(2). Beans not in follows, or with unchanged state, are
        // skipped.
        for (int i = 0; i < list.size(); i++) {
            MyFollowBean bean = (MyFollowBean) list.get(i);
            presenter.follows.contains(bean);
            int indexOf = presenter.follows.indexOf(list.get(i));
            if (indexOf > -1) {
                MyFollowBean current = (MyFollowBean) presenter.follows.get(indexOf);
                if (bean.isFollow() != current.isFollow()) {
                    current.setFollow(bean.isFollow());
                    presenter.mPresenterView.onItemClick(indexOf);
                }
            }
        }
    }

    @Override
    public final void onResult(ArrayList list) {
        switch (kind) {
            // Type 1 sends the images to the dialog. Any other type treats owner as CreateProfileView
            // and hands them to its presenter.
            case 1:
                {
                    LotFaceChoiceDialog dialog = (LotFaceChoiceDialog) owner;
                    dialog.uploadImages(list);
                    return;
                }
            default:
                {
                    CreateProfileView view = (CreateProfileView) owner;
                    view.presenter.addPics(list);
                    return;
                }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // kind is ignored here, and the loaded bitmap is stored on the preview.
        app.frame2.ImagePreview preview = (app.frame2.ImagePreview) owner;
        preview.bitmap = bitmap;
    }

    /**
     * Takes target before type, the reverse of the field order.
     */
    public PickerResultAndBitmapCallback(Object target, int type) {
        kind = type;
        owner = target;
    }
}
