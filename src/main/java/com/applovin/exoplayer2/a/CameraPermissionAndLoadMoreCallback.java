/*
 * Serves as a permission callback, a media-picker result callback and a load-more listener at
 * once, with each method casting owner to the screen type its role expects. When every permission
 * is granted, the profile screen's presenter takes a photo. A picked media list opens the cartoon
 * creation screen with its first item. A load-more event is routed by kind to either the portfolio
 * gallery or the follow list. Registering an instance for a role whose owner type does not match
 * makes that cast throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.cartoon.CartoonCreateActivity;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.belbera.customizechanger.ui.activity.debug.DebugActivity;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;

import androidx.core.content.ContextCompat;
import com.permissionx.guolindev.callback.RequestCallback;
import kotlin.jvm.internal.Intrinsics;
import app.mediapicker2.MediaPickerLauncher;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * kind is read only in bindLayout. The other methods cast owner to their own fixed types. (The library
 * kinds R8 merged in stand apart in n0_2Library.)
 */
public final class CameraPermissionAndLoadMoreCallback implements RequestCallback,
        MediaPickerLauncher.ResultCallback, OnLoadMoreListener {
    /**
     * Only onLoadMore reads this: 5 selects the gallery branch and every other value selects the
     * follow-list branch.
     */
    public final int kind;
    /**
     * The screen object that every method casts; its type has to fit the role this instance is
     * registered for.
     */
    public final Object owner;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // A non-CreateProfileView owner throws ClassCastException here, so this instance belongs
        // only to that view's permission request.
        CreateProfileView createProfileView = (CreateProfileView) this.owner;
        Intrinsics.checkNotNullParameter(createProfileView, "this$0");
        // A partial grant does nothing; grantedList and deniedList are never read.
        if (allGranted) {
            FragmentActivity hostActivity = createProfileView.getActivityOrNull();
            // With no host activity the capture is skipped, as it also is when the presenter is
            // null.
            if (hostActivity != null) {
                if (createProfileView.presenter != null) {
                    createProfileView.presenter.takePhoto(hostActivity);
                }
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        switch (this.kind) {
            // Kind 5 calls finishRefresh on the gallery's refresh layout with a 500 ms delay and
            // success false; nothing is loaded.
            case 5:
                ((MyPortFolioGalleryActivityView) this.owner).mRefreshLayout.finishRefresh(500, false, Boolean.FALSE);
                return;
            // Any kind other than 5 lands here, so an unexpected kind is cast to the follow
            // fragment.
            default:
                MyFollowFragmentView myFollowFragmentView = (MyFollowFragmentView) this.owner;
                // loadingMore blocks a second load while one is running. Nothing here resets
                // it, so whatever ends the load must clear it.
                if (!myFollowFragmentView.loadingMore) {
                    myFollowFragmentView.loadingMore = true;
                    // The flag is set before showLoading, so a load-more event arriving during the
                    // call is already blocked.
                    myFollowFragmentView.presenter.showLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(ArrayList mediaList) {
        // getClass only forces a NullPointerException when owner is null.
        DebugActivity debugActivity = (DebugActivity) this.owner;
        debugActivity.getClass();
        // An empty list does nothing, and items after the first are ignored; the first item has to
        // be Parcelable or the cast throws.
        if (mediaList.size() > 0) {
            Bundle bundle = new Bundle();
            // The receiving activity gets the item in its extras under the key mediaInfo.
            bundle.putParcelable("mediaInfo", (Parcelable) mediaList.get(0));
            Intent intent = new Intent(debugActivity, CartoonCreateActivity.class);
            intent.putExtras(bundle);
            // Starts the activity from the debug activity's context with no launch options.
            ContextCompat.startActivity(debugActivity, intent, null);
        }
    }

    /**
     * Arguments come as owner then kind, while the fields are assigned kind first.
     */
    public CameraPermissionAndLoadMoreCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
