/*
 * Drives the cartoon result screen: it inflates and checks the layout, then moves it between three
 * states (loading, retry and result). Each state toggles the loading mask, success mask, reload
 * panel and download button, and reloads the presenter's source media through Glide. initView must
 * run after inflateBinding, since every state method reads views through getBinding. It starts
 * CartoonTaskObserverJob in the activity's lifecycle scope and sets up the template list before
 * asking the presenter for templates. The source is loaded by content uri on Android 10 and later
 * when one exists, and by file path otherwise.
 */
package com.base.aicreater.module.cartoon;

import androidx.viewbinding.ViewBindings;

import app.misc.AiPhotoHolder;
import app.misc.AppConfig;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ActivityCartoonCreateBinding;

import cartoon.CartoonTaskObserverJob;
import cartoon.ResultRevealListener;
import cartoon.ResultRevealStateListener;
import cartoon.ResultRevealUpdateListener;
import cartoon.TemplateListSetup;

import contract.CartoonCreateContract;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;
import com.base.telrevo.bean.AiCartoonTask;
import com.base.aicreater.widget.AppToolbar;
import com.base.aicreater.widget.LayerImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.bean.MediaInfo;

import app.dialog.UploadWaitingDialog;

import app.facedialog.ConfirmCancelDialog;

import kotlin.jvm.internal.Intrinsics;

import ai.multitype.MultiTypeAdapter;
import ai.multitype.MultiTypeAdapterKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CartoonCreateView extends AiSmartActivityView<CartoonCreateContract> {
    /**
     * Set only by inflateBinding and read through getBinding, which throws while it is still null.
     */
    public ActivityCartoonCreateBinding viewBinding;
    /**
     * Adapter for the template list, created in initView by MultiTypeAdapterKt.setup with a
     * TemplateListSetup bound to this view.
     */
    public MultiTypeAdapter templateAdapter;
    public ConfirmCancelDialog dialog;
    public UploadWaitingDialog helper;

    /**
     * Shows a finished task. The reveal step runs only while the loading mask is still visible: it
     * enables download, hides the reload panel and, if an activity is attached, plays a single 250
     * ms animation from 0 to 1 whose update and lifecycle callbacks go to the three listeners. If
     * the mask is already hidden, that step is skipped and only the two images are reloaded, so a
     * repeated call just refreshes the pictures.
     */
    public final void showResult(AiCartoonTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        View view = getBinding().loadingMaskView;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.loadingMaskView");
        if ((view.getVisibility() == View.VISIBLE)) {
            getBinding().download.setEnabled(true);
            View constraintLayout = getBinding().reloadView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.reloadView");
            constraintLayout.setVisibility(View.GONE);
            if (activity != null) {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(250);
                ofFloat.setRepeatCount(0);
                ofFloat.addUpdateListener(new ResultRevealUpdateListener(this));
                ofFloat.addListener(new ResultRevealListener(this));
                ofFloat.addListener(new ResultRevealStateListener(this));
                ofFloat.start();
            }
        }
        // The result picture goes into the layer view's source image; if getIvSrc returns null,
        // the result is not loaded.
        AppCompatImageView appCompatImageView = getBinding().layerImage.getIvSrc();
        if (appCompatImageView != null) {
            // Glide.with(activity) ties the request to the activity's lifecycle, so the load is
            // paused and cleared along with the activity.
            Glide.with(activity).load(task.result.getUrl()).centerCrop().into(appCompatImageView);
        }
        // The original photo fills the destination layer, so the layer view holds both the result
        // and the source. Nothing is loaded when there is no destination view or the presenter has
        // no media info.
        AppCompatImageView appCompatImageView2 = getBinding().layerImage.getIvDst();
        if (appCompatImageView2 != null) {
            MediaInfo info = presenter.getMediaInfo();
            if (info != null) {
                RequestBuilder<android.graphics.drawable.Drawable> request;
                // Example: on API 29 with a uri, Glide loads the uri; on API 28, or on API 29 with
                // a null uri, it loads info.path instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.uri != null) {
                    request = Glide.with(activity).load(info.uri);
                } else {
                    request = Glide.with(activity).load(info.path);
                }
                Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN\u2026th)\n                    }");
                request.centerCrop().into(appCompatImageView2);
            }
        }
    }

    /**
     * Enters the loading state: download is disabled, the loading mask is the only one of the
     * three panels shown, and the source photo goes into ivOrigin. showResult later checks this
     * mask's visibility to decide whether to run its reveal.
     */
    public final void showLoading() {
        getBinding().download.setEnabled(false);
        View loading = getBinding().loadingMaskView;
        Intrinsics.checkNotNullExpressionValue(loading, "viewBinding.loadingMaskView");
        loading.setVisibility(View.VISIBLE);
        View constraintLayout = getBinding().makeSuccessBottomMask;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.makeSuccessBottomMask");
        constraintLayout.setVisibility(View.GONE);
        View constraintLayout2 = getBinding().reloadView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.reloadView");
        constraintLayout2.setVisibility(View.GONE);
        // When the presenter has no media info yet, ivOrigin is left as it is.
        MediaInfo info = presenter.getMediaInfo();
        if (info != null) {
            RequestBuilder<android.graphics.drawable.Drawable> request;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.uri != null) {
                request = Glide.with(activity).load(info.uri);
            } else {
                request = Glide.with(activity).load(info.path);
            }
            Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN\u2026o.path)\n                }");
            request.centerCrop().into(getBinding().ivOrigin);
        }
    }

    /**
     * Enters the retry state: download stays disabled, the loading and success masks are hidden,
     * and the reload panel is shown with the source photo in ivOriginRetry. Because the loading
     * mask is hidden here, a later showResult skips its reveal step and only loads the images,
     * unless showLoading runs first.
     */
    public final void showReloadState() {
        getBinding().download.setEnabled(false);
        View constraintLayout = getBinding().loadingMaskView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.loadingMaskView");
        constraintLayout.setVisibility(View.GONE);
        View constraintLayout2 = getBinding().makeSuccessBottomMask;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.makeSuccessBottomMask");
        constraintLayout2.setVisibility(View.GONE);
        View constraintLayout3 = getBinding().reloadView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "viewBinding.reloadView");
        constraintLayout3.setVisibility(View.VISIBLE);
        MediaInfo info = presenter.getMediaInfo();
        if (info != null) {
            RequestBuilder<android.graphics.drawable.Drawable> request;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.uri != null) {
                request = Glide.with(activity).load(info.uri);
            } else {
                request = Glide.with(activity).load(info.path);
            }
            Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN\u2026o.path)\n                }");
            request.centerCrop().into(getBinding().ivOriginRetry);
        }
        // Each call attaches a new TemplateMakeAndCartoonReloadClickListener of kind 2, replacing
        // any earlier listener on the reload icon.
        getBinding().ivReload.setOnClickListener(new com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener(this, 2));
    }

    /**
     * Sets the screen up in a fixed order: optional event logging, intent extras, toolbar, loading
     * state, task observer, template list, then the download click.
     */
    @Override
    public final void initView() {
        // The event is logged only when AppConfig.tracker has been set.
        if (AppConfig.tracker != null) {
            AiPhotoHolder.logEvent(null, "AIcartoon_finishphoto_show");
        }
        // Runs before showLoading, which reads the presenter's media info to show the source
        // photo.
        presenter.loadIntentExtras();
        AppToolbar toolbar = getBinding().toolbar;
        toolbar.setBackVisible(true);
        toolbar.setTitle(R.string.string_ai_cartoon_maked);
        showLoading();
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity != null) {
            // The observer coroutine runs in the activity's lifecycleScope, so it is cancelled
            // when the activity is destroyed; with no activity attached, no observer is started.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CartoonTaskObserverJob(this));
        }
        RecyclerView recyclerView = getBinding().rvTemplateList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rvTemplateList");
        // Ensures templateAdapter is set before fetchCartoonTemplateList is called on the next
        // line.
        this.templateAdapter = MultiTypeAdapterKt.setup(recyclerView, new TemplateListSetup(this));
        presenter.fetchCartoonTemplateList();
        // The click target is the downloadPlace view rather than the download text; the listener
        // receives this view and kind 3.
        getBinding().downloadPlace.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener(this, 3));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cartoon_create;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_cartoon_create, null, false);
        // Each required view is looked up in turn; the id being checked is reported if it is missing.
        int i = R.id.card_view;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.card_view)) != null) {
            i = R.id.download;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.download);
            if (textView != null) {
                i = R.id.download_place;
                View view = ViewBindings.findChildViewById(inflate, R.id.download_place);
                if (view != null) {
                    i = R.id.flow1;
                    if (((Flow) ViewBindings.findChildViewById(inflate, R.id.flow1)) != null) {
                        i = R.id.flow2;
                        if (((Flow) ViewBindings.findChildViewById(inflate, R.id.flow2)) != null) {
                            i = R.id.iv_origin;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_origin);
                            if (appCompatImageView != null) {
                                i = R.id.iv_origin_retry;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_origin_retry);
                                if (appCompatImageView2 != null) {
                                    i = R.id.iv_reload;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_reload);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.layer_image;
                                        LayerImageView layerImageView = (LayerImageView) ViewBindings.findChildViewById(inflate, R.id.layer_image);
                                        if (layerImageView != null) {
                                            i = R.id.loading_mask_view;
                                            ConstraintLayout view2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loading_mask_view);
                                            if (view2 != null) {
                                                i = R.id.lottie_animate;
                                                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottie_animate)) != null) {
                                                    i = R.id.make_success_bottom_mask;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.make_success_bottom_mask);
                                                    if (constraintLayout != null) {
                                                        i = R.id.reload_view;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.reload_view);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.rvTemplateList;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvTemplateList);
                                                            if (recyclerView != null) {
                                                                i = R.id.scroll_view;
                                                                if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_view)) != null) {
                                                                    i = R.id.toolbar;
                                                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                    if (appToolbar != null) {
                                                                        i = R.id.tv_hint;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hint)) != null) {
                                                                            i = R.id.tv_making;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_making)) != null) {
                                                                                i = R.id.tv_reload;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_reload)) != null) {
                                                                                    ActivityCartoonCreateBinding binding = new ActivityCartoonCreateBinding((ConstraintLayout) inflate, textView, view, appCompatImageView, appCompatImageView2, appCompatImageView3, layerImageView, view2, constraintLayout, constraintLayout2, recyclerView, appToolbar);
                                                                                    // Stored before returning so that getBinding works
                                                                                    // for initView and the state methods.
                                                                                    this.viewBinding = binding;
                                                                                    return binding;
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
        }
        // Example: if the layout lacks reload_view, every earlier lookup succeeds and the resource
        // name of R.id.reload_view appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Throws UninitializedPropertyAccessException for viewBinding if called before inflateBinding
     * has run.
     */
    public final ActivityCartoonCreateBinding getBinding() {
        ActivityCartoonCreateBinding binding = this.viewBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
