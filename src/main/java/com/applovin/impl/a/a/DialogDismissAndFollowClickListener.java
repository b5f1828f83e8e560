/*
 * Routes clicks from many unrelated screens and dialogs through one listener. The constructor
 * pairs a target object with an integer kind, and onClick switches on kind, casts target to the
 * type that branch expects and calls that type's own members. Branches dismiss dialogs, open the
 * debug or login screens, send a follow request, or reload a portfolio view. Nothing is kept
 * between clicks beyond the two final fields.
 */
package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.debug.DebugActivity;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;
import com.belbera.customizechanger.ui.dialog.PrivacyDialog;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.FollowSubscriber;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import app.packages.LoginChecker;
import app.wallpaper.adapter.HideOnAnimationEndListener;
import app.wallpaper.adapter.WallpaperDetailAdapter;
import app.request.ApiRequest;
import alnetix.WheelPickerDialog;
import v3.BabyPreGuideDialog;
import app.ui.mvp.AbstractMvpView;
import app.facedialog.BabyPredictionDialog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import app.misc.AiPhotoHolder;
import app.common.AccountManager;
import app.report.EventReporter;
import splash.PrivacyDialogListener;
import app.common.ToastUtil;

import java.util.HashMap;

/** Dispatches a click to the handler selected by {@code kind}, acting on {@code target}. */
public final class DialogDismissAndFollowClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: values 0 through 9 each have a case, and every other value,
     * negative ones included, falls to the default branch that treats target as a
     * MinePortFolioView.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a mismatch with kind throws ClassCastException on
     * click.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind; nothing here checks that the two match, so a
     * mismatch only shows up when the view is clicked.
     */
    public DialogDismissAndFollowClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a_2.f((a_2) target, view);
                break;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                break;
            case 2:
                ((BabyPredictionDialog) target).dismiss();
                break;
            case 3:
                // The dialog is dismissed first and only then is the skip callback run; a null
                // onSkipClick leaves just the dismissal.
                BabyPreGuideDialog babyPreGuideDialog = (BabyPreGuideDialog) target;
                babyPreGuideDialog.dismiss();
                Function0<Unit> initializerFunction = babyPreGuideDialog.onSkipClick;
                if (initializerFunction != null) {
                    initializerFunction.invoke();
                }
                break;
            case 4:
                BabyPredictionView babyPredictionView = (BabyPredictionView) target;
                // The dad slot is marked selected before the upload check, so it stays selected
                // even when the click only produces the uploading toast.
                babyPredictionView.presenter.setDadSelected(true);
                View lottieDadUpload = babyPredictionView.getViewBinding().lottieDadUpload;
                // A visible dad upload animation is taken as an upload in progress, so the click
                // shows a toast instead of opening the permission dialog again.
                if (lottieDadUpload.getVisibility() == View.VISIBLE) {
                    ToastUtil.show(R.string.string_uploading);
                } else {
                    babyPredictionView.showImagePermissionDialog();
                }
                break;
            case 5:
                ((WheelPickerDialog) target).dismiss();
                break;
            case 6:
                SettingView settingView = (SettingView) target;
                Activity activity = settingView.activity;
                // Passing null options starts the debug screen with no extra launch options.
                ContextCompat.startActivity(activity, new Intent(activity, DebugActivity.class), null);
                break;
            case 7:
                WallpaperDetailAdapter.BaseViewHolder baseViewHolder = (WallpaperDetailAdapter.BaseViewHolder) target;
                // Rapid repeat taps are dropped by the fast-click check before login is even
                // considered.
                if (!LoginChecker.isFastClick()) {
                    if (AccountManager.isLoggedIn()) {
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "detailPageb"));
                        EventReporter.reportEventBundle(MWApplication.instance, "fellow_btn_click", bundle);
                        // The animation view is disabled and loadPending is raised before any
                        // request is made, and both happen even when no request follows.
                        baseViewHolder.loadingAnimation.setEnabled(false);
                        baseViewHolder.loadPending = true;
                        WallpaperDetailPresenter presenter = baseViewHolder.adapter.presenter;
                        WallpaperBean wallpaper = baseViewHolder.wallpaper;
                        // The callback wraps the holder with selector 9 and is built even when the
                        // creator check below skips the request.
                        com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback followCallback = new com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback(baseViewHolder, 9);
                        // A creator id of 0 sends no follow request, yet the animation below still
                        // plays, so the button animates without a server call.
                        if (wallpaper.getCreatorId() != 0) {
                            HashMap map = new HashMap<>();
                            // The id is sent as a string, e.g. creatorId 42 becomes "42",
                            // alongside op "add".
                            map.put("creatorId", "" + wallpaper.getCreatorId());
                            map.put("op", "add");
                            ApiRequest followRequest = presenter.followRequest;
                            followRequest.setParams(map);
                            followRequest.execute(new FollowSubscriber(presenter, followCallback));
                        }
                        // The listener is attached before playback; repeat count 0 and progress 0
                        // make the animation run once from its start.
                        baseViewHolder.loadingAnimation.addAnimatorListener(new HideOnAnimationEndListener(baseViewHolder));
                        baseViewHolder.loadingAnimation.setRepeatCount(0);
                        baseViewHolder.loadingAnimation.setProgress(0.0F);
                        baseViewHolder.loadingAnimation.playAnimation();
                    } else {
                        // When not logged in, the tap opens the login screen from the presenter's
                        // activity with fromPage set to Follow, and no follow is attempted.
                        AbstractMvpView basePresenter = baseViewHolder.adapter.presenter;
                        Bundle bundle = new Bundle();
                        bundle.putString("fromPage", "Follow");
                        LoginActivity.Navigator.start(basePresenter.mActivity, bundle);
                    }
                }
                break;
            case 8:
                PrivacyDialog privacyDialog = (PrivacyDialog) target;
                PrivacyDialog.Listener listener = privacyDialog.listener;
                // Without a listener the dialog is only dismissed; with one, the host activity is
                // finished and a reject_ps event is logged before the dismissal.
                if (listener != null) {
                    ((PrivacyDialogListener) listener).view.activity.finish();
                    AiPhotoHolder.logEvent(null,"reject_ps");
                }
                privacyDialog.dismiss();
                break;
            case 9:
                CustomizeFragmentView customizeFragmentView = (CustomizeFragmentView) target;
                customizeFragmentView.presenter.onFrameClick();
                break;
            default:
                // Catch-all for every unmatched kind: hides mGroupNetwork, then asks the presenter
                // to load data again.
                MinePortFolioView minePortFolioView = (MinePortFolioView) target;
                minePortFolioView.mGroupNetwork.setVisibility(View.GONE);
                minePortFolioView.presenter.loadData();
                break;
        }
    }
}
