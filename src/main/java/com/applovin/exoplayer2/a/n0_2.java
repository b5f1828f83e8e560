package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.cartoon.CartoonCreateActivity;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.belbera.customizechanger.ui.activity.debug.DebugActivity;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;

import checks.NullChecks;
import compat.ContextHelper;
import app.mediapicker2.MediaPickerLauncher;
import permission.PermissionCallback;
import profile.CreateProfilePresenter;
import app.refresh.binding.RefreshLayoutBinder;
import refresh3.RefreshEvent;

import java.util.ArrayList;

/**
 * a is read only in bindLayout. The other methods cast b to their own fixed types, and invoke
 * always forwards to a_2.J.
 */
public final class n0_2 implements p_2.a_2, com.applovin.impl.sdk.j_2.a_2, PermissionCallback,
        MediaPickerLauncher.ResultCallback, RefreshLayoutBinder {
    public final int a;
    public final Object b;

    @Override
    public final void invoke(Object obj) {
        a_2.J((b_2.a_2) this.b, (b_2) obj);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.g((com.applovin.impl.adview.activity.b.a_2) this.b, view);
    }

    @Override
    public final void onPermissionResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        CreateProfileView createProfileView = (CreateProfileView) this.b;
        NullChecks.checkParameter(createProfileView, "this$0");
        // A grant does nothing if the host activity or the presenter is missing.
        if (z) {
            FragmentActivity hostActivity = createProfileView.getActivityOrNull();
            if (hostActivity != null) {
                CreateProfilePresenter presenter = createProfileView.presenter;
                if (presenter != null) {
                    presenter.onPermissionGranted(hostActivity);
                }
            }
        }
    }

    @Override
    public final void bindLayout(RefreshEvent refreshEvent) {
        switch (this.a) {
            // 5 only finishes the gallery's refresh. Any other value starts a follow-list refresh.
            case 5:
                ((MyPortFolioGalleryActivityView) this.b).mRefreshLayout.finishRefresh(500, false);
                return;
            default:
                MyFollowFragmentView myFollowFragmentView = (MyFollowFragmentView) this.b;
                // isRefreshing blocks a second refresh while one is running. Nothing here resets
                // it, so whatever ends the refresh must clear it.
                if (!myFollowFragmentView.isRefreshing) {
                    myFollowFragmentView.isRefreshing = true;
                    myFollowFragmentView.presenter.refresh();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(ArrayList mediaList) {
        DebugActivity debugActivity = (DebugActivity) this.b;
        int i = DebugActivity.DEFAULT_VALUE;
        debugActivity.getClass();
        // An empty result does nothing. With several items, only the first is passed on, under the
        // key "mediaInfo".
        if (mediaList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("mediaInfo", (Parcelable) mediaList.get(0));
            Intent intent = new Intent(debugActivity, CartoonCreateActivity.class);
            intent.putExtras(bundle);
            Object lock = ContextHelper.LOCK;
            ContextHelper.ActivityRouter.startActivity(debugActivity, intent, null);
        }
    }

    /**
     * The selector is the second parameter.
     */
    public n0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
