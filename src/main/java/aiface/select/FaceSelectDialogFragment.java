/*
 * Shows a full-screen, non-cancelable bottom dialog for picking a face profile before making a
 * photo. onCreate registers with EventBus and starts loading faces. onCreateView builds the
 * binding that onViewCreated and every later view access need, so nothing may call getViewBinding
 * before it. onViewCreated wires the face list and the close, add-face and make-photo buttons,
 * each to an action class that holds this fragment. The chosen face lives in the lazily created
 * view model and reaches the caller through onFaceSelected, either from the make-photo button or
 * from an EventBus event with code 7; code 11 reloads the faces.
 */
package aiface.select;

import android.graphics.Color;
import android.view.Gravity;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import binding.FaceSelectDialogBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.utils.AiEventEmptyMsg;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import guide.GuideSettings;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.List;

import app.misc.AiPhotoHolder;

import ai.multitype.MultiTypeAdapter;
import ai.multitype.MultiTypeAdapterKt;

import app.nav.AppRouter;

import org.greenrobot.eventbus.ThreadMode;

import app.reflect2.MiscUtils;

import aiphoto.AiPhotoLauncher;

import app.tasks2.TaskRunnable;

import app.utils.ClickListeners;
import app.utils.LogUtil;

public final class FaceSelectDialogFragment extends DialogFragment {
    public static final int DEFAULT_ARG = 0;
    public MultiTypeAdapter faceAdapter;
    public List<AiCyteLin> faceProfiles;
    public AiCategory selectedCategory;
    public AiTemplateEntity selectedTemplate;
    public FaceSelectDialogBinding viewBinding;
    /**
     * Receives the chosen face; while it is null, a selection is silently dropped.
     */
    public Function1<? super AiCyteLin, Unit> onFaceSelected;
    /**
     * Holds the view model, which ViewModelInitializer creates on the first getViewModel call.
     */
    public final Lazy viewModelLazy;

    final class ViewModelInitializer extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            // The fragment itself is passed as the lifecycle owner whose scope later runs face
            // reloads.
            return new FaceSelectViewModel(FaceSelectDialogFragment.this);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    public FaceSelectDialogFragment() {
        super();
        this.viewModelLazy = MiscUtils.createUnsafeLazy(new ViewModelInitializer());
    }

    public final FaceSelectViewModel getViewModel() {
        return (FaceSelectViewModel) this.viewModelLazy.getValue();
    }

    public final FaceSelectDialogBinding getViewBinding() {
        FaceSelectDialogBinding obj0 = this.viewBinding;
        if (obj0 != null) {
            return obj0;
        }
        // Reached when the binding is read before onCreateView has set it; the throw null below is
        // never reached, because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.faceAdapter = MultiTypeAdapterKt.setup(getViewBinding().selectFaceRv, new ProfileListSetup(this));
        ClickListeners.setThrottledClickListener(getViewBinding().selectFaceIvClose, new DismissClickAction(this));
        ClickListeners.setThrottledClickListener(getViewBinding().selectIvAddFace, new CreateProfileClickAction(this));
        ClickListeners.setThrottledClickListener(getViewBinding().selectFaceBtMakePhoto, new MakePhotoClickAction(this));
        // The container slides in each time the view is created, because the dialog window has no
        // enter animation set here.
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.bottom_sheet_slide_in);
        getViewBinding().container.startAnimation(animation);
        Lazy<GuideSettings> settingsLazy = GuideSettings.instance;
        // The preference defaults to true, so on the first opening the delayed task runs and the
        // flag is stored as false; later openings skip it.
        if (GuideSettings.Companion.getInstance().preferences.getBoolean("key_is_upload_faces", true)) {
            // Posting on the add-face view runs the task on the main thread 300 ms later, after
            // this method has returned.
            getViewBinding().selectIvAddFace.postDelayed(new TaskRunnable(this, 8), 300L);
            GuideSettings.Companion.getInstance().putBoolean2("key_is_upload_faces", false);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext(), R.style.DialogFragment);
        // Feature id 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog
        // content is added.
        dialog.requestWindowFeature(1);
        // The fragment and any existing dialog are made non-cancelable
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // The controller picks its implementation by API level.
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            insetsController.hide(WindowInsetsCompat.Type.statusBars());
            insetsController.hide(WindowInsetsCompat.Type.navigationBars());
            insetsController.setAppearanceLightStatusBars(true);
            // Layout-fullscreen lets the content draw behind the now transparent status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.BLACK);
            window.setGravity(Gravity.BOTTOM);
            // With zero dim and a match-parent layout, the window covers the screen without
            // darkening what lies behind it.
            window.setDimAmount(0.0f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    /**
     * EventBus calls this on the main thread for each posted AiEventEmptyMsg while the fragment is
     * registered, between onCreate and onDestroy; codes other than 11 and 7 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveEvent(AiEventEmptyMsg aiEventEmptyMsg) {
        Intrinsics.checkNotNullParameter(aiEventEmptyMsg, "action");
        int code = aiEventEmptyMsg.code;
        if (code == 11) {
            FaceSelectViewModel viewModel = getViewModel();
            AiPhotoLauncher launcher = AiPhotoHolder.launcher;
            // Faces reload only when the launcher is set and reports a logged-in user; the
            // coroutine runs in the fragment's lifecycle scope and is cancelled when the fragment
            // is destroyed.
            if (launcher != null && ((AppRouter) launcher).isLoggedIn()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewModel.lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadFacesCoroutine(viewModel, null));
            }
        } else if (code == 7) {
            // Forwards the face the view model holds now, and does nothing when no face is
            // selected or no callback is set.
            AiCyteLin aiCyteLin = getViewModel().selectedFace;
            if (aiCyteLin != null) {
                Function1<? super AiCyteLin, Unit> unaryFunction = this.onFaceSelected;
                if (unaryFunction != null) {
                    unaryFunction.invoke(aiCyteLin);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // EventBus throws if the same subscriber registers twice, so the call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Faces start loading before the view exists, and the lifecycle scope cancels the load if
        // the fragment is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFacesCoroutine(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_select_face_profiles, viewGroup, false);
        // missingId is updated before each lookup, so an absent view is named in the exception;
        // for example, a layout without selectFaceRv throws with that id's resource name.
        int missingId = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
        if (container != null) {
            missingId = R.id.selectFaceBtMakePhoto;
            AppCompatTextView makePhotoButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
            if (makePhotoButton != null) {
                missingId = R.id.selectFaceIvClose;
                AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (closeView != null) {
                    missingId = R.id.selectFaceRv;
                    RecyclerView faceList = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                    if (faceList != null) {
                        missingId = R.id.selectFaceTitle;
                        // The title and cover views must exist, but they are not kept in the
                        // binding.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                            missingId = R.id.selectIvAddFace;
                            AppCompatImageView addFaceView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                            if (addFaceView != null) {
                                missingId = R.id.selectIvCover;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                    this.viewBinding = new FaceSelectDialogBinding((ConstraintLayout) inflate, container, makePhotoButton, closeView, faceList, addFaceView);
                                    return getViewBinding().getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
