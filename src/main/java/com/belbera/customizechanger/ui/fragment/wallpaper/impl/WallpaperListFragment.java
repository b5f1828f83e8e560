package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.ads2.PermissionChecker;
import app.request.ApiRequest;
import app.wallpaper.task.DownloadTask;
import callback.CallbackWrapper;
import callback.ResultCallback;

import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

/**
 * The other version's wallpaper list page as its detail views and search report through it: a list of events
 * (a JSON array of maps) goes to the server's stat report, as W's report batches do ({@link DownloadTask}).
 * <p>
 * As the other version's detail views' page presenter ({@code activityPresenter}) it is W's detail presenter
 * itself: the page state W keeps there (wallpaper, category, list, from-page) is read from it, not copied; it
 * adds only what W's page lacks.
 */
public class WallpaperListFragment extends WallpaperDetailPresenter {

    /** The kind of detail page the pager adapter builds (0: the plain pages). */
    public int detailType;
    public FragmentManager fragmentManager;
    /** The page's toolbar over a light picture: its title is black. */
    public boolean lightToolbar;
    /** The current wallpaper is shown as its landscape picture. */
    public boolean landscape;
    /** The picture set the page was opened from (null: none). */
    public SetImageBean setImageBean;

    public WallpaperListFragment() {
        super();
    }

    public WallpaperListFragment(PermissionChecker parentCallback) {
        super(parentCallback);
    }

    /** Sign-in first: the login screen, with the action that asked ({@code from}) as its source. */
    public void requireLogin(String from) {
        Activity host = mActivity;
        if (host != null) {
            LoginActivity.startWithSource(host, from);
        }
    }

    /** The detail view is laid out: its pages are this page's list. */
    public void onViewReady() {
        if (mPresenterView instanceof WallpaperDetailFragmentView) {
            ((WallpaperDetailFragmentView) mPresenterView).onWallpapersLoaded(relatedList);
        }
    }

    /** Posts the JSON list of events; a failed post is not kept. */
    public static void report(String json) {
        ApiRequest request = new DownloadTask();
        request.setParams(json, json);
        request.execute(new CallbackWrapper(new ResultCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
            }
        }));
    }
}
