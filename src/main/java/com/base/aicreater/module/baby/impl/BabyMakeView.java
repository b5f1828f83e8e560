/*
 * Drives the baby-maker screen. It binds the layout, loads the dad and mom photos (from locally
 * picked media or from the stored record), and moves the screen between making, failure and
 * success states. The download button's enabled flag acts as the "result ready" marker:
 * showMakingState and showFailureState clear it, showSuccessState sets it, and the download click
 * handler reads it to choose between requesting storage permission and showing a "still
 * generating" toast. initView needs inflateBinding to have run and the presenter to be set, since
 * it calls initFromIntent before any other presenter read.
 */
package com.base.aicreater.module.baby.impl;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieDrawable;
import com.permissionx.guolindev.PermissionMediator;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.actions.ClickDispatcher;
import contract.BabyMakeContract;
import app.baby.prediction.InitFlowObserverCoroutine;
import callbacks.CallbackAdapter;
import colors.PlaceholderColors;
import kotlin.Lazy;
import kotlin.Unit;
import app.binding.ToolbarPageBinding;
import app.dialog.UploadWaitingDialog;
import app.facedialog.ConfirmCancelDialog;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import app.misc.AppConfig;
import ui.BaseActivity;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.common.ToastUtil;
import app.utils.ClickListeners;
import app.utils.NetworkMonitor;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.a.DownloadGrantAndSyncCallback;
import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;
import com.base.telrevo.bean.BabyRecordBean;
import com.base.aicreater.widget.AppToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.picker.bean.MediaInfo;

public final class BabyMakeView extends AiSmartActivityView<BabyMakeContract> {

    /**
     * Set only by inflateBinding; read through getViewBinding, which throws if it is still null.
     */
    public ToolbarPageBinding viewBinding;
    public UploadWaitingDialog downloadHelper;
    public ConfirmCancelDialog helper;

    /**
     * Static helper that puts the screen into the making state: making layout shown, failure
     * layout hidden, download disabled, and the heart animation restarted from frame 0, looping
     * without end.
     */
    public static final void showMakingState(BabyMakeView view) {
        View makingState = view.getViewBinding().makingState;
        Intrinsics.checkNotNullExpressionValue(makingState, "viewBinding.makingState");
        makingState.setVisibility(View.VISIBLE);
        View failureState = view.getViewBinding().failureState;
        Intrinsics.checkNotNullExpressionValue(failureState, "viewBinding.failureState");
        failureState.setVisibility(View.GONE);
        // Disabling download here is what makes the click handler show the "generating" toast
        // rather than start a download.
        view.getViewBinding().download.setEnabled(false);
        LottieAnimationView lottie = view.getViewBinding().lottieAnimateLove;
        // Resetting progress to 0 makes a restart begin from the first frame even if a previous
        // run stopped at the end.
        lottie.setProgress(0.0F);
        lottie.setRepeatCount(LottieDrawable.INFINITE);
        lottie.playAnimation();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.activity_baby_make,null, false);
        int i = R.id.card_view;
        // card_view, flow2, iv_reload, lottie_animate, tv_dad, tv_hint, tv_making and tv_mom must
        // exist, but only the views passed to the constructor below are kept.
        if ((CardView)ViewBindings.findChildViewById(v, i) != null) {
            i = R.id.download;
            AppCompatTextView download = (AppCompatTextView) ViewBindings.findChildViewById(v, i);
            if (download != null) {
                i = R.id.download_place;
                View divider = ViewBindings.findChildViewById(v, i);
                if (divider != null) {
                    i = R.id.failure_state;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, i);
                    if (contentLayout != null) {
                        i = R.id.flow2;
                        if ((Flow) ViewBindings.findChildViewById(v, i) != null) {
                            i = R.id.iv_baby;
                            AppCompatImageView coverView = (AppCompatImageView)ViewBindings.findChildViewById(v, i);
                            if (coverView != null) {
                                i = R.id.iv_dad;
                                ShapeableImageView avatarView = (ShapeableImageView)ViewBindings.findChildViewById(v, i);
                                if (avatarView != null) {
                                    i = R.id.iv_mom;
                                    ShapeableImageView iconView = (ShapeableImageView)ViewBindings.findChildViewById(v, i);
                                    if (iconView != null) {
                                        i = R.id.iv_reload;
                                        if ((AppCompatImageView)ViewBindings.findChildViewById(v, i) != null) {
                                            i = R.id.lottie_animate;
                                            if ((LottieAnimationView)ViewBindings.findChildViewById(v, i) != null) {
                                                i = R.id.lottie_animate_love;
                                                LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(v, i);
                                                if (animationView != null) {
                                                    i = R.id.making_state;
                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, i);
                                                    if (footerLayout != null) {
                                                        i = R.id.toolbar;
                                                        AppToolbar toolbar = (AppToolbar)ViewBindings.findChildViewById(v, i);
                                                        if (toolbar != null) {
                                                            i = R.id.tv_dad;
                                                            if ((TextView)ViewBindings.findChildViewById(v, i) != null) {
                                                                i = R.id.tv_hint;
                                                                if ((AppCompatTextView)ViewBindings.findChildViewById(v, i) != null) {
                                                                    i = R.id.tv_making;
                                                                    if ((AppCompatTextView)ViewBindings.findChildViewById(v, i) != null) {
                                                                        i = R.id.tv_mom;
                                                                        if ((TextView)ViewBindings.findChildViewById(v, i) != null) {
                                                                            i = R.id.tv_reload;
                                                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(v, i);
                                                                            if (textView3 != null) {
                                                                                // Caches the binding in viewBinding as well as
                                                                                // returning it.
                                                                                return viewBinding = new ToolbarPageBinding((androidx.constraintlayout.widget.ConstraintLayout)v, download, divider, contentLayout, coverView, avatarView, iconView, animationView, footerLayout, toolbar, textView3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the ID of the view that was not found; for example, a missing toolbar makes this
        // R.id.toolbar.
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
            presenter.initFromIntent();
            BabyRecordBean element = presenter.getRecord();
            if (element != null) {
                int mode = element.getMode();
                // The analytics event is only built and logged when a tracker is configured.
                if (AppConfig.tracker != null) {
                    Bundle p = new Bundle();
                    // Mode maps to a gender label: 0 is "boy", 1 is "girl", and any other value is
                    // "random". The bundle is built only when AppConfig.tracker is non-null.
                    p.putString("gender", mode != 0 ? (mode != 1 ? "random" : "girl") : "boy");
                    Unit g = Unit.INSTANCE;
                    TrackerAndResultMapper.logEvent(p, "AIbaby_generatepage_show");
                }
            }

            FragmentActivity currentActivity = getFragmentActivity();
            // The coroutine is launched only when a host activity exists.
            if (currentActivity != null) {
                InitFlowObserverCoroutine.launch(currentActivity, this);
            }

            final AppToolbar toolbar = getViewBinding().toolbar;
            toolbar.setBackVisible(true);
            toolbar.setTitleColorRes(R.color.text_black);
            toolbar.setTitle(R.string.str_ai_baby_maker);

            FragmentActivity fragmentActivity = getFragmentActivity();
            if (fragmentActivity != null) {
                // When isBatchEmpty is true, each parent is loaded from the locally picked
                // MediaInfo when there is one, otherwise from the record's remote image. When it
                // is false, both come from the record.
                if (this.presenter.isBatchEmpty()) {
                    MediaInfo dadMedia = this.presenter.getDadMedia();
                    if (dadMedia != null) {
                        RequestBuilder<Drawable> builder;
                        // On API 29 (Q) and above the picked media is loaded by content URI; below
                        // that, by file path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            builder = Glide.with(fragmentActivity).load(dadMedia.uri);
                        } else {
                            builder = Glide.with(fragmentActivity).load(dadMedia.path);
                        }
                        Intrinsics.checkNotNullExpressionValue(builder, "if (Build.VERSION.SDK_IN\u2026                        }");
                        // Decoding is sized to ivDad's current width and height, then
                        // center-cropped into it.
                        builder.override(this.getViewBinding().ivDad.getWidth(), this.getViewBinding().ivDad.getHeight()).centerCrop().into(this.getViewBinding().ivDad);
                    } else {
                        BabyMakeContract contract = presenter;
                        if (contract != null) {
                            BabyRecordBean record = contract.getRecord();
                            if (record != null) {
                                // One random placeholder resource is used as both placeholder and
                                // error image, and the small thumbnail image shows while the full
                                // image loads.
                                int placeHolder = PlaceholderColors.randomPlaceholderColor();
                                Glide.with(fragmentActivity).load(record.getDadImage())
                                        .thumbnail(Glide.with(activity).load(record.getDadImageThumb())).error(placeHolder).placeholder(placeHolder).centerCrop()
                                        .into(this.getViewBinding().ivDad);
                            }
                        }
                    }

                    MediaInfo momMedia = this.presenter.getMomMedia();
                    if (momMedia != null) {
                        RequestBuilder<Drawable> builder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            builder = Glide.with(fragmentActivity).load(momMedia.uri);
                        } else {
                            builder = Glide.with(fragmentActivity).load(momMedia.path);
                        }
                        Intrinsics.checkNotNullExpressionValue(builder, "if (Build.VERSION.SDK_IN\u2026                        }");
                        // The mom photo follows the same URI-or-path rule as the dad photo, sized
                        // to ivMom.
                        builder.override(this.getViewBinding().ivMom.getWidth(), this.getViewBinding().ivMom.getHeight()).centerCrop().into(this.getViewBinding().ivMom);
                    } else {
                        BabyMakeContract contract = presenter;
                        if (contract != null) {
                            BabyRecordBean record = contract.getRecord();
                            if (record != null) {
                                int placeHolder = PlaceholderColors.randomPlaceholderColor();
                                Glide.with(fragmentActivity).load(record.getMomImage())
                                        .thumbnail(Glide.with(activity).load(record.getMomImageThumb())).error(placeHolder).placeholder(placeHolder).centerCrop()
                                        .into(this.getViewBinding().ivMom);
                            }
                        }
                    }
                } else {
                    BabyMakeContract contract = presenter;
                    if (contract != null) {
                        BabyRecordBean record = contract.getRecord();
                        if (record != null) {
                            // In this branch nothing is loaded when the record is null, so both
                            // views keep whatever they showed before.
                            int placeHolder = PlaceholderColors.randomPlaceholderColor();
                            Glide.with(fragmentActivity).load(record.getDadImage())
                                    .thumbnail(Glide.with(activity).load(record.getDadImageThumb())).error(placeHolder).placeholder(placeHolder).centerCrop()
                                    .into(this.getViewBinding().ivDad);
                            // A second random placeholder is drawn for mom, so the two parents can
                            // show different colors.
                            int momPlaceHolder = PlaceholderColors.randomPlaceholderColor();
                            Glide.with(fragmentActivity).load(record.getMomImage())
                                    .thumbnail(Glide.with(activity).load(record.getMomImageThumb())).error(momPlaceHolder).placeholder(momPlaceHolder).centerCrop()
                                    .into(this.getViewBinding().ivMom);
                        }
                    }
                }
            }

            // The baby image starts as a random placeholder resource until a result replaces it.
            this.getViewBinding().ivBaby.setImageResource(PlaceholderColors.randomPlaceholderColor());
            // Taps on the failure layout are passed to a ClickDispatcher built around this view.
            this.getViewBinding().failureState.setOnClickListener(new ClickDispatcher(this, 1));
            View downloadPlace = getViewBinding().downloadPlace;
            Intrinsics.checkNotNullExpressionValue(downloadPlace, "viewBinding.downloadPlace");

            // Kotlin-style one-argument lambda for download taps. It logs the click, then either
            // starts the permission request or explains why downloading is not possible yet.
            final class DownloadClickHandler extends Lambda implements Function1 {

                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    BabyRecordBean record = BabyMakeView.this.presenter.getRecord();
                    // i only serves as the "true" value in the visibility test further down.
                    int i = 1;
                    if (record != null) {
                        int mode = record.getMode();
                        if (AppConfig.tracker != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gender", mode != 0 ? (mode != 1 ? "random" : "girl") : "boy");
                            Unit unit = Unit.INSTANCE;
                            TrackerAndResultMapper.logEvent(bundle, "AIbaby_download_click");
                        }
                    }

                    // download is enabled only after showSuccessState, so this branch runs only
                    // once a result exists.
                    if (BabyMakeView.this.getViewBinding().download.isEnabled()) {
                        BaseActivity page = BabyMakeView.this;
                        // Android 13 (TIRAMISU) and above ask for READ_MEDIA_IMAGES; older
                        // versions ask for WRITE_EXTERNAL_STORAGE.
                        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES"
                                : "android.permission.WRITE_EXTERNAL_STORAGE";
                        FragmentActivity hostActivity = page.getFragmentActivity();
                        PermissionBuilder request = new PermissionMediator(hostActivity).permissions(permission);
                        // The PermissionX callback used when the request has to send the user to
                        // the app's settings is handed to a CallbackAdapter for this page.
                        request.forwardToSettingsCallback = new CallbackAdapter(page, 2);
                        // When the request finishes, its result goes to
                        // DownloadGrantAndSyncCallback for this page.
                        request.request(new DownloadGrantAndSyncCallback(page, 1));
                    } else {
                        // In the failure state download is disabled and makingState is hidden, so
                        // a tap there shows nothing.
                        View makingState = BabyMakeView.this.getViewBinding().makingState;
                        Intrinsics.checkNotNullExpressionValue(makingState, "viewBinding.makingState");
                        // Tell the user to wait while the baby photo is still being generated
                        if ((makingState.getVisibility() != View.VISIBLE ? 0 : i) != 0) {
                            ToastUtil.show(R.string.str_ai_baby_generating);
                        }
                    }

                    // Unit is the return value a Kotlin Function1 is expected to give.
                    return Unit.INSTANCE;
                }

                public DownloadClickHandler() {
                    // 1 is the arity passed to Lambda, matching the single View argument.
                    super(1);
                }
            }
            // The handler is on downloadPlace, not on download, so it runs whatever download's
            // enabled flag is, and checks that flag itself.
            ClickListeners.setDebouncedClickListener(downloadPlace, new DownloadClickHandler());
        }

    /**
     * Unwraps viewBinding and throws UninitializedPropertyAccessException if inflateBinding has
     * not run yet.
     */
    public final ToolbarPageBinding getViewBinding() {
        ToolbarPageBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        return binding;
    }

    /**
     * Does nothing when activity is null. Otherwise it switches to the failure layout and stops
     * the heart animation on its last frame.
     */
    public final void showFailureState() {
        Context context = activity;
        if (context != null) {
            View makingState = getViewBinding().makingState;
            Intrinsics.checkNotNullExpressionValue(makingState, "viewBinding.makingState");
            makingState.setVisibility(View.GONE);
            View failureState = getViewBinding().failureState;
            Intrinsics.checkNotNullExpressionValue(failureState, "viewBinding.failureState");
            failureState.setVisibility(View.VISIBLE);
            // Keeps download disabled, so the click handler neither downloads nor toasts while
            // this layout is shown.
            getViewBinding().download.setEnabled(false);
            LottieAnimationView lottie = getViewBinding().lottieAnimateLove;
            lottie.pauseAnimation();
            lottie.setRepeatCount(0);
            // Progress 1.0 leaves the animation on its end frame rather than mid-loop.
            lottie.setProgress(1.0F);
            Lazy<NetworkMonitor> lazy = NetworkMonitor.instance;
            // The connectivity check runs at the moment of failure: offline shows a network-error
            // reload text, online shows a generation-failed retry text.
            if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
                getViewBinding().tvReload.setText(context.getString(R.string.str_network_error_reload));
            } else {
                getViewBinding().tvReload.setText(context.getString(R.string.string_making_photo_fail_and_retry));
            }
        }
    }


    /**
     * Hides both status layouts, stops the heart animation on its final frame, and enables
     * download, the flag that lets the download click handler request permission.
     */
    public final void showSuccessState() {
        View makingState = getViewBinding().makingState;
        Intrinsics.checkNotNullExpressionValue(makingState, "viewBinding.makingState");
        makingState.setVisibility(View.GONE);
        View failureState = getViewBinding().failureState;
        Intrinsics.checkNotNullExpressionValue(failureState, "viewBinding.failureState");
        failureState.setVisibility(View.GONE);
        getViewBinding().download.setEnabled(true);
        LottieAnimationView lottie = getViewBinding().lottieAnimateLove;
        lottie.pauseAnimation();
        lottie.setRepeatCount(0);
        lottie.setProgress(1.0F);
    }

}
