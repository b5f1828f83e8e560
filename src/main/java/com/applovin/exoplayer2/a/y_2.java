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
 * One object backs many callbacks. Field a picks the branch, and b is the target that each method
 * casts to its own type.
 */
public final class y_2 implements app.mediapicker2.MediaPickerLauncher.ResultCallback,
        ImageLoader.BitmapCallback, androidx.lifecycle.Observer, OnLoadMoreListener, Func1 {
    public final int a;
    public final Object b;

    @Override
    public final void onLoadMore(RefreshLayout event) {
        switch (a) {
            case 7:
                ((MineWallpaperFragmentView) b).mRefreshLayout.finishRefresh(500, false, Boolean.FALSE);
                return;
            default:
                {
                    TagWpFragmentView view = (TagWpFragmentView) b;
                    // The flag stops a second refresh from starting while one is running. It is
                    // set before the presenter call.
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
        switch (a) {
            // Type 9 posts a "download" action for the task's id and type. Any other type fetches
            // the launch config.
            case 9:
                {
                    RefreshTask task = (RefreshTask) b;
                    String id = (String) task.getFirstParam();
                    String type = (String) task.getSecondParam();
                    return ApiServiceProvider.getApiService().reportStickerStat(id, type, "download").flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
                }
            default:
                {
                    LaunchConfigTask task = (LaunchConfigTask) b;
                    return ApiServiceProvider.getApiService().getLaunchConfig().flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        MyFollowPresenter presenter = (MyFollowPresenter) b;
        List list = (List) value;
        for (int i = 0; i < list.size(); i++) {
            MyFollowBean bean = (MyFollowBean) list.get(i);
            presenter.follows.contains(bean);
            // Matching uses indexOf, so MyFollowBean equality decides. Only the first match is
            // updated, and only when its follow state differs, so unchanged rows are not
            // refreshed.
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
        switch (a) {
            // Type 1 sends the images to the dialog. Any other type treats b as CreateProfileView
            // and hands them to its presenter.
            case 1:
                {
                    LotFaceChoiceDialog dialog = (LotFaceChoiceDialog) b;
                    int noIndex = LotFaceChoiceDialog.NO_INDEX;
                    dialog.uploadImages(list);
                    return;
                }
            default:
                {
                    CreateProfileView view = (CreateProfileView) b;
                    view.presenter.addPics(list);
                    return;
                }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        app.frame2.ImagePreview preview = (app.frame2.ImagePreview) b;
        preview.bitmap = bitmap;
    }

    public y_2(Object target, int type) {
        a = type;
        b = target;
    }
}
