/*
 * Activity for a real-name authentication screen whose logic lives in a RealNameAuthPresenter
 * created in createPresenter. Touch events go first to the presenter's view. Photo results for
 * request codes 1001 and 1002 are handed back to the view through showPhoto, and a granted
 * permission for 1001 calls onOpenPhoto. TempImageCache is cleared on both start and pause, and
 * every path that reads mPresenter throws if createPresenter has not yet set it.
 */
package com.belbera.customizechanger.ui.activity.auth;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import base.BaseActivity;

import ca.RealNamePermissionChecker;

import com.belbera.customizechanger.ui.activity.auth.impl.RealNameAuthView;

import da.RealNameAuthPresenter;

import ea.RealNameAuthContract;

import n9.PermissionChecker;

import r2.TempImageCache;

import presenter.ActivityPresenter;
import w8.MvpPresenter;

public final class RealNameAuthActivity extends BaseActivity<RealNameAuthView> {

    public RealNameAuthPresenter mPresenter;
    /**
     * Created on the first createPresenter call and reused for any later presenter.
     */
    public PermissionChecker mPermissionChecker;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MvpPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // A false from the view stops the event here: the activity skips its own dispatch and
        // reports the event as not handled.
        if (!((RealNameAuthContract) presenter.view).dispatchTouchEvent(event)) return false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, as are request codes other than 1001 and 1002.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001: {
                    RealNameAuthPresenter presenter = mPresenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                    // Code 1001 takes its image from the URI the presenter stored, not from the
                    // intent, and shows nothing if none was stored.
                    Uri captureUri = presenter.captureUri;
                    if (captureUri != null) {
                        presenter.view.showPhoto(captureUri);
                    }
                    break;
                }
                case 1002: {
                    MvpPresenter presenter = mPresenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                    // Code 1002 reads the URI from the result intent; a null intent or missing
                    // data shows nothing.
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        ((RealNameAuthContract) presenter.view).showPhoto(uri);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        TempImageCache.cache.clear();
        super.onPause();
    }

    @Override
    public void onStart() {
        TempImageCache.cache.clear();
        super.onStart();
    }

    @Override
    public ActivityPresenter createPresenter() {
        mPresenter = new RealNameAuthPresenter();
        if (mPermissionChecker == null) {
            mPermissionChecker = new RealNamePermissionChecker(this);
        }
        mPresenter.permission = mPermissionChecker;
        return mPresenter;
    }

    @Override
    public void onPermissionGranted(int reqCode) {
        switch (reqCode) {
            case 1001: {
                RealNameAuthPresenter presenter = mPresenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
                presenter.onOpenPhoto();
                break;
            }
        }
    }
}
