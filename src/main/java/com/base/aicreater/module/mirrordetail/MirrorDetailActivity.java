/*
 * Shows a detail page whose selected index and items are passed through the static MirrorSaveState
 * rather than as Intent extras. Navigator.start fills that state and then launches the activity.
 * onDestroy clears the state unless the activity is only being recreated for a configuration
 * change.
 */
package com.base.aicreater.module.mirrordetail;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.mirror.detail.MirrorPresenter;
import app.mirror.detail.MirrorSaveState;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class MirrorDetailActivity extends BasePageActivity<MirrorDetailView> {

    public static final int DEFAULT_INDEX;

    public MirrorPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new MirrorPresenter();
        }
        return this.presenter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // On rotation the state is kept, so the recreated activity finds the same items and index.
        if (isChangingConfigurations()) {
            return;
        }
        MirrorSaveState.selectedIndex = -1;
        MirrorSaveState.items.clear();
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static final class Navigator {

        public static void start(int defaultIndex, Activity context, List dataSource) {
            if (context != null) {
                // For example, start(2, activity, a list of three items) sets selectedIndex to 2
                // and replaces items with those three. A null context changes nothing.
                MirrorSaveState.selectedIndex = defaultIndex;
                ArrayList sourceList = MirrorSaveState.items;
                sourceList.clear();
                sourceList.addAll(dataSource);
                Intent intent = new Intent(context, MirrorDetailActivity.class);
                ContextCompat.startActivity(context, intent, null);
            }
        }
    }
}
