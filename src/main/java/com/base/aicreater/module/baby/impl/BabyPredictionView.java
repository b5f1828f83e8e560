/*
 * Fragment screen that shows the photos placed in the dad and mom slots, keeps a three-way gender
 * choice highlighted and starts a baby prediction through its presenter. createCustomView inflates
 * the layout and builds the view binding after checking that every required child exists.
 * onViewCreated then registers for EventBus events, launches a coroutine job on the activity's
 * lifecycle scope, syncs the gender highlights and wires the click handlers. unbind undoes the
 * registration and releases presenter data. The settings and permission dialogs are built on first
 * use and cached in fields, so later calls reuse the same instance.
 */
package com.base.aicreater.module.baby.impl;

import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener;
import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter.PredictionMode;
import com.base.aicreater.utils.AiEventMsg;
import com.base.aicreater.widget.StatusBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

import app.misc.AppConfig;
import app.misc.AiPhotoHolder;

import ui.PresenterFragment;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import kotlin.Unit;

import java.util.ArrayList;

import app.utils.ClickListeners;

import app.facedialog.ClickHandler;
import app.facedialog.ConfirmCancelDialog;
import app.facedialog.LoadingDialog;
import app.facedialog.PermissionCallback;

import app.dialog.PicChannelDialog;

import app.baby.prediction.CompositeCallback;

import app.tasks2.EventDispatcher;

import app.input.CallbackDispatcher;

import app.binding.ActivityBabyPredictionFragmentBinding;

import app.nav.AppRouter;

import v3.BabyPreGuideDialog;

import app.common.ToastUtil;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function1;

import contract.IBabyPredictionView;

/**
 * Holds the view binding and the cached dialogs for one fragment instance; the presenter field
 * inherited from PresenterFragment owns the prediction mode and upload state.
 */
public final class BabyPredictionView extends PresenterFragment<BabyPredictionPresenter> implements IBabyPredictionView {

    /**
     * Built on the first showSettingDialog call and reused afterwards; only its title and message
     * change per call.
     */
    public ConfirmCancelDialog settingDialog;

    /**
     * Built on the first showImagePermissionDialog call, together with its channel-selection
     * callback.
     */
    public PicChannelDialog permissionDialog;

    public BabyPreGuideDialog guideDialog;
    public LoadingDialog loadingDialog;
    public app.facedialog.BaseDialog dialogHelper;
    /**
     * Reset to false in unbind.
     */
    public boolean isPendingResult;

    /**
     * Assigned only in createCustomView; read it through getViewBinding so an early access fails
     * with a clear error.
     */
    public ActivityBabyPredictionFragmentBinding viewBinding;

    @Override
    public final View createCustomView(LayoutInflater inflater, ViewGroup container) {
        // The Kotlin null check turns a null inflater into an immediate exception instead of a
        // later failure inside inflate.
        Intrinsics.checkNotNull(inflater);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_baby_prediction_fragment, container, false);
        // Every view the binding needs must exist; the first missing id is reported.
        int id;
        // Each check writes id before the lookup, so breaking out of this labeled block leaves id
        // pointing at the view that was missing, and the code after the block reports it.
        missingId:
        {
            id = R.id.boy;
            LinearLayoutCompat boy = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (boy == null) {
                break missingId;
            }
            // card_dad, card_mom, gender, statusBar, the name and upload labels and tv_title are
            // only checked for existence; they are not passed into the binding.
            id = R.id.card_dad;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.card_mom;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.gender;
            if ((Flow) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.girl;
            LinearLayoutCompat girl = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (girl == null) {
                break missingId;
            }
            id = R.id.iv_consult;
            AppCompatImageView ivConsult = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivConsult == null) {
                break missingId;
            }
            id = R.id.iv_dad;
            AppCompatImageView ivDad = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivDad == null) {
                break missingId;
            }
            id = R.id.iv_mom;
            AppCompatImageView ivMom = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivMom == null) {
                break missingId;
            }
            id = R.id.lottie_animate;
            LottieAnimationView lottieAnimate = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimate == null) {
                break missingId;
            }
            id = R.id.lottie_dad_upload;
            LottieAnimationView lottieDadUpload = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieDadUpload == null) {
                break missingId;
            }
            id = R.id.lottie_mom_upload;
            LottieAnimationView lottieMomUpload = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieMomUpload == null) {
                break missingId;
            }
            id = R.id.prediction_place;
            View predictionPlace = ViewBindings.findChildViewById(view, id);
            if (predictionPlace == null) {
                break missingId;
            }
            id = R.id.random;
            LinearLayoutCompat random = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (random == null) {
                break missingId;
            }
            id = R.id.statusBar;
            if ((StatusBar) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_dad;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_dad_upload;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_gender_boy;
            AppCompatTextView tvGenderBoy = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvGenderBoy == null) {
                break missingId;
            }
            id = R.id.tv_gender_girl;
            AppCompatTextView tvGenderGirl = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvGenderGirl == null) {
                break missingId;
            }
            id = R.id.tv_gender_random;
            AppCompatTextView tvGenderRandom = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvGenderRandom == null) {
                break missingId;
            }
            id = R.id.tv_mom;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_mom_upload;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_prediction;
            AppCompatTextView tvPrediction = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvPrediction == null) {
                break missingId;
            }
            id = R.id.tv_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // The binding keeps only the views used later: the gender containers and labels, both
            // photo views, the animations, the prediction button and its text.
            viewBinding = new ActivityBabyPredictionFragmentBinding(root, boy, girl, ivConsult, ivDad, ivMom,
                    lottieAnimate, lottieDadUpload, lottieMomUpload, predictionPlace, random,
                    tvGenderBoy, tvGenderGirl, tvGenderRandom, tvPrediction);
            Intrinsics.checkNotNullExpressionValue(root, "inflate(\n        inflate…Binding = this\n    }.root");
            return root;
        }
        // getResourceName returns the full "package:type/name" form, so the message names the
        // exact missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must name the same layout that createCustomView inflates.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_baby_prediction_fragment;
    }

    @Override
    public final void onViewCreated() {
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated onViewCreated safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When the fragment has no activity the job is skipped; launched on the activity's
        // lifecycle scope, it is cancelled when the activity is destroyed, not when this
        // fragment's view goes away.
        FragmentActivity activity = getActivityOrNull();
        if (activity != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BabyPredictionFlowJob(activity, this));
        }

        // Runs before the listeners are attached so the highlight matches the presenter's current
        // mode from the start.
        updateGenderSelection();
        getViewBinding().ivConsult.setOnClickListener(new ClickHandler(this, 2));
        getViewBinding().ivDad.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 4));
        getViewBinding().ivMom.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener(this, 3));
        getViewBinding().random.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener(this, 3));
        getViewBinding().boy.setOnClickListener(new FaceDeleteAndToolbarBackClickListener(this, 2));
        getViewBinding().girl.setOnClickListener(new com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener(this, 1));
        View predictionPlace = getViewBinding().predictionPlace;
        Intrinsics.checkNotNullExpressionValue(predictionPlace, "viewBinding.predictionPlace");

        // Handles taps on the generate area: logs the chosen gender, then either toasts, routes to
        // subscription or login, or starts the prediction.
        final class PredictionPlaceClick extends Lambda implements Function1 {
            public PredictionPlaceClick() {
                super(1);
            }
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The event carries the label of the current mode, e.g. the label of
                // PredictionMode.Boy when the boy option is selected.
                String gender = presenter.getMode().getLabel();
                Intrinsics.checkNotNullParameter(gender, "gender");
                // The analytics event is sent only when a tracker is configured; the rest of the
                // click does not depend on it.
                if (AppConfig.tracker != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gender", gender);
                    Unit unit = Unit.INSTANCE;
                    AiPhotoHolder.logEvent(bundle, "AIbaby_generate_click");
                }
                // The prediction text's enabled state is the gate: while it is disabled
                // (showSelectedPhoto disables it), the tap only shows the upload-first hint.
                if (getViewBinding().tvPrediction.isEnabled()) {
                    AppRouter launcher = (AppRouter) AiPhotoHolder.launcher;
                    // With no router installed the tap does nothing beyond the logging.
                    if (launcher != null) {
                        BabyPredictionView view = BabyPredictionView.this;
                        AppRouter router;
                        // When no purchase is in progress and the AI VIP flag is off, the user is
                        // sent to the subscribe-or-login page with the source page and a toast
                        // flag; otherwise the VIP check below decides.
                        if (!SubscriptionChecker.purchasing && !(router = (AppRouter) launcher).isAiVipOpen()) {
                            FragmentActivity activity = view.requireActivity();
                            Bundle bundle = new Bundle();
                            bundle.putString("from_page", "AI_baby");
                            bundle.putBoolean("intent_is_toast", true);
                            Unit unit = Unit.INSTANCE;
                            router.openSubscribeOrLogin(activity, bundle);
                        } else {
                            // Subscribers go straight to prediction; everyone else is sent to
                            // LoginActivity tagged with the AI_baby source page.
                            if (((AppRouter) launcher).isVipSubscribed()) {
                                view.presenter.startPrediction();
                            } else {
                                FragmentActivity activity = view.requireActivity();
                                Intrinsics.checkNotNull(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString("fromPage", "AI_baby");
                                Unit unit = Unit.INSTANCE;
                                int loginFlag = LoginActivity.NONE;
                                LoginActivity.Navigator.start(activity, bundle);
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(R.string.str_ai_upload_pic_first_hint);
                }
                return Unit.INSTANCE;
            }
        }
        // The debounced listener drops rapid repeat taps, so one tap cannot start the prediction
        // or open the login screen twice.
        ClickListeners.setDebouncedClickListener(predictionPlace, new PredictionPlaceClick());
    }

    @Override
    public final void unbind() {
        // The base class unbinds first, then this fragment drops its EventBus registration so no
        // event reaches a fragment without a view.
        super.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        this.isPendingResult = false;
        // Clears the presenter's data so a later bind starts from an empty state.
        presenter.releaseData();
    }

    /**
     * Returns the binding created by createCustomView; called earlier it throws
     * UninitializedPropertyAccessException.
     */
    public final ActivityBabyPredictionFragmentBinding getViewBinding() {
        ActivityBabyPredictionFragmentBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        // throwUninitializedPropertyAccessException always throws, so this statement is never
        // reached; it only satisfies the compiler.
        throw null;
    }
    
    /**
     * Selects the container and label pair that matches the presenter mode and clears the other
     * pairs; for mode Girl, girl and tvGenderGirl become selected while random and boy are
     * cleared, and a mode outside these three clears all six.
     */
    public final void updateGenderSelection() {
        boolean isRandom = presenter.getMode() == PredictionMode.Random;
        boolean isBoy = presenter.getMode() == PredictionMode.Boy;
        boolean isGirl = presenter.getMode() == PredictionMode.Girl;
        getViewBinding().random.setSelected(isRandom);
        getViewBinding().tvGenderRandom.setSelected(isRandom);
        getViewBinding().boy.setSelected(isBoy);
        getViewBinding().tvGenderBoy.setSelected(isBoy);
        getViewBinding().girl.setSelected(isGirl);
        getViewBinding().tvGenderGirl.setSelected(isGirl);
    }
    
    /**
     * A detached fragment makes requireActivity throw IllegalStateException on the first call.
     */
    public final void showSettingDialog(String title, String content) {
        if (settingDialog == null) {
            FragmentActivity context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(context);
            String string = confirmCancelDialog.getContext().getString(R.string.string_think_about_later);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…string_think_about_later)");
            confirmCancelDialog.leftText = string;
            String string2 = confirmCancelDialog.getContext().getString(R.string.string_setting_now);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.string_setting_now)");
            confirmCancelDialog.rightText = string2;
            // The right-hand "setting now" button runs the shared DialogCancelAction instance.
            confirmCancelDialog.rightCallback = DialogCancelAction.instance;
            settingDialog = confirmCancelDialog;
            Unit unit = Unit.INSTANCE;
        }
        ConfirmCancelDialog confirmCancelDialog2 = settingDialog;
        if (confirmCancelDialog2 != null) {
            // Title and message are set on every call, before show, so a reused dialog always
            // shows the latest text.
            confirmCancelDialog2.title = title;
            confirmCancelDialog2.message = content;
            confirmCancelDialog2.show();
        }
    }

    /**
     * Shows a picture-source chooser; the chosen source decides which runtime permissions are
     * requested.
     */
    public final void showImagePermissionDialog() {
        if (this.permissionDialog == null) {
            FragmentActivity context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            PicChannelDialog picChannelDialog = new PicChannelDialog(context);
            final class PicChannelSelection extends Lambda implements Function1 {
                public PicChannelSelection() {
                    super(1);
                }
                @Override
                public final Object invoke(Object obj) {
                    PicChannelDialog.PicChannel picChannel = (PicChannelDialog.PicChannel) obj;
                    Intrinsics.checkNotNullParameter(picChannel, "it");
                    // Ordinal 1 asks for read access to images, ordinal 0 for the camera, and any
                    // other ordinal requests nothing.
                    int ordinal = picChannel.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // From Android 13 (TIRAMISU) images need READ_MEDIA_IMAGES; older
                            // versions ask for both external storage permissions instead.
                            ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.READ_MEDIA_IMAGES"}) : kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                            Fragment fragment = BabyPredictionView.this.fragment;
                            // The request is bound to the fragment field inherited from the base
                            // class, so its results come back to that fragment.
                            PermissionBuilder request = new PermissionMediator(fragment).permissions(list);
                            BabyPredictionView view = BabyPredictionView.this;
                            // The explain-reason callback gets the chooser dialog along with this
                            // fragment, and EventDispatcher receives the final grant result.
                            request.explainReasonCallback = new CompositeCallback(view, 0, picChannelDialog);
                            request.request(new EventDispatcher(view, 1));
                        }
                    } else {
                        // From Android 10 (Q) the camera permission alone is requested; older
                        // versions also ask for external storage read and write.
                        ArrayList list2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"}) : kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                        Fragment fragment = BabyPredictionView.this.fragment;
                        PermissionBuilder request = new PermissionMediator(fragment).permissions(list2);
                        BabyPredictionView view2 = BabyPredictionView.this;
                        request.explainReasonCallback = new PermissionCallback(view2, picChannelDialog);
                        request.request(new CallbackDispatcher(view2));
                    }
                    return Unit.INSTANCE;
                }
            }
            // Both permission branches run from this callback, so nothing is requested until a
            // channel is picked in the dialog.
            picChannelDialog.onChannelSelected = new PicChannelSelection();
            permissionDialog = picChannelDialog;
            Unit unit = Unit.INSTANCE;
        }
        PicChannelDialog picChannelDialog2 = permissionDialog;
        if (picChannelDialog2 != null) {
            picChannelDialog2.show();
        }
    }

    @Override
    public final void showSelectedPhoto(MediaInfo mediaInfo, boolean isDadSelect) {
        // Disabling the prediction text here makes the generate click show the upload-first hint
        // instead of predicting.
        getViewBinding().tvPrediction.setEnabled(false);
        AppCompatImageView targetView;
        if (isDadSelect) {
            targetView = getViewBinding().ivDad;
        } else {
            targetView = getViewBinding().ivMom;
        }
        Intrinsics.checkNotNullExpressionValue(targetView, "if (isDadSelect) {\n     …ewBinding.ivMom\n        }");
        FragmentActivity activity = getActivityOrNull();
        if (activity != null) {
            RequestBuilder<Drawable> load;
            // From Android 10 the image loads by content uri, before that by file path, in line
            // with scoped storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                load = Glide.with(activity).load(mediaInfo.uri);
            } else {
                load = Glide.with(activity).load(mediaInfo.path);
            }
            Intrinsics.checkNotNullExpressionValue(load, "if (Build.VERSION.SDK_IN…o.path)\n                }");
            // Loads at the target view's current width and height, center-cropped; with no
            // activity the image is not loaded at all.
            load.override(targetView.getWidth(), targetView.getHeight()).centerCrop().into(targetView);
        }
    }

    /**
     * Delivered on the main thread, so the presenter is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveEvent(AiEventMsg aiEventMsg) {
        Intrinsics.checkNotNullParameter(aiEventMsg, "action");
        // Only events with code 13 matter, and they start prediction only when the presenter
        // exists and both uploads have succeeded.
        if (aiEventMsg.code == 13) {
            BabyPredictionPresenter predictionPresenter = presenter;
            if (predictionPresenter != null && predictionPresenter.isBothUploadSuccess()) {
                predictionPresenter.startPrediction();
            }
        }
    }

}
