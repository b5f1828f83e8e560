/*
 * Combines a permission callback, a tab configurator and an RxJava Func1 for the face-choice,
 * profile-creation, frame and portfolio screens. After a full grant, onResult opens a cropping
 * image picker set up for the owner chosen by kind. Results come back through a
 * PickerResultAndBitmapCallback that reuses the same owner with kind 1 for the face dialog or 2
 * for the profile view. onConfigureTab gives each frame tab an inflated title view. call turns a
 * delete-portfolio task into the delete request stream. The owner type has to match the role the
 * instance serves.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.module.createprofile.CreateProfileView;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;

import app.facedialog.LotFaceChoiceDialog;
import app.mediapicker2.MediaPickerLauncher;
import app.network.ApiServiceProvider;
import app.wallpaper.task.DeletePortfolioTask;
import app.frame2.FrameTabHelper;

import rx.functions.Func1;

/**
 * Shared callback. Field kind picks the branch in invoke and onPermissionResult. Every other method
 * always casts owner to one fixed type.
 */
public final class PickerPermissionAndTabCallback implements RequestCallback, TabLayoutMediator.TabConfigurationStrategy, Func1 {
    /**
     * Only onResult reads this: 2 means the face-choice dialog and any other value means the
     * profile view.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        switch (this.kind) {
            // The face-choice picker allows the camera and leaves maxCount unset; apart from that
            // it matches the profile branch.
            case 2:
                LotFaceChoiceDialog lotFaceChoiceDialog = (LotFaceChoiceDialog) this.owner;
                Intrinsics.checkNotNullParameter(lotFaceChoiceDialog, "this$0");
                if (allGranted) {
                    MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
                    builder.context = lotFaceChoiceDialog.activity;
                    builder.showImage = false;
                    builder.enableCrop = true;
                    builder.enableCamera = true;
                    builder.showVideo = false;
                    builder.allowLocal = true;
                    // Kind 1 on the result callback sends the picked media back to this same
                    // dialog.
                    builder.resultCallback = new PickerResultAndBitmapCallback(lotFaceChoiceDialog, 1);
                    new MediaPickerLauncher(builder).launchWithProgress();
                    return;
                }
                return;
            // The profile picker turns the camera off and caps the selection at the presenter's
            // remaining slots, so 2 free slots allow at most 2 picks.
            default:
                CreateProfileView createProfileView = (CreateProfileView) this.owner;
                Intrinsics.checkNotNullParameter(createProfileView, "this$0");
                if (allGranted) {
                    MediaPickerLauncher.Builder builder2 = new MediaPickerLauncher.Builder();
                    builder2.context = createProfileView.getActivityOrNull();
                    builder2.showImage = false;
                    builder2.enableCrop = true;
                    builder2.maxCount = createProfileView.presenter.getRemainingSlots();
                    builder2.enableCamera = false;
                    builder2.showVideo = false;
                    builder2.allowLocal = true;
                    // Kind 2 on the result callback routes the picked media back to the profile
                    // view.
                    builder2.resultCallback = new PickerResultAndBitmapCallback(createProfileView, 2);
                    new MediaPickerLauncher(builder2).launchWithProgress();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // This cast ignores kind, so only an instance built with a FrameTabHelper owner may be
        // used as the tab strategy.
        FrameTabHelper frameTabHelper = (FrameTabHelper) this.owner;
        Intrinsics.checkNotNullParameter(frameTabHelper, "this$0");
        Activity activity = frameTabHelper.mFrameActivityView.activity;
        // Throws NullPointerException with this message when the frame view has no activity,
        // before any inflation happens.
        Intrinsics.checkNotNullExpressionValue(activity, "mFrameActivityView.context");
        // Each tab gets a freshly inflated view. tabTitles must hold a string resource id at every
        // tab position, or get(position) fails.
        View inflate = LayoutInflater.from(activity).inflate(2131558679, null);
        ((TextView) inflate.findViewById(2131362919)).setText(frameTabHelper.tabTitles.get(position).intValue());
        // The custom view replaces the tab's default label, so the text set above is the title the
        // tab shows.
        tab.setCustomView(inflate);
    }

    @Override
    public final Object call(Object input) {
        // Every call casts owner to the delete task, whatever kind holds.
        DeletePortfolioTask deleteTask = (DeletePortfolioTask) this.owner;
        String str = (String) input;
        // The task's first parameter has to be an Integer holding the portfolio id; the emitted
        // string input is cast but not used for the request.
        int intValue = ((Integer) deleteTask.getFirstParam()).intValue();
        PortFolioDelAndCancelCheck portFolioDelAndCancelCheck = new PortFolioDelAndCancelCheck();
        portFolioDelAndCancelCheck.setId(intValue);
        // getClass only throws NullPointerException when the task has no request object.
        deleteTask.request.getClass();
        // The response passes through the result mapper before subscribers see it.
        return ApiServiceProvider.getApiService().deletePortfolio(portFolioDelAndCancelCheck)
                .flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
    }

    /**
     * The constructor takes owner then kind, the same order its PickerResultAndBitmapCallback
     * partner uses.
     */
    public PickerPermissionAndTabCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
