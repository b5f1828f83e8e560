/*
 * Shows a bottom panel with remake, set-default, delete and cancel actions over a dimmed
 * full-screen window, and slides the panel in and out. onCreate inflates the layout, builds the
 * view binding and loads both animations. onStart plays the enter animation and attaches a click
 * listener to each button and to the container; ClickDispatcher and ViewClickDispatcher with kind
 * 0 turn set-default and remake taps into the public Function0 callbacks. dismiss starts the exit
 * animation and defers the real close through the main-thread handler, while dismissImmediately
 * and superDismiss close without animation. getViewBinding throws if it is used before onCreate
 * has run.
 */
package app.telbelio;

import android.view.Gravity;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.FaceGuideAnchorAndDownloadStopRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.adview.activity.b.CreatorPageAndKeyboardHideClickListener;
import com.applovin.impl.mediation.debugger.ui.a.TemplateRetryAndToolbarItemClickListener;
import com.base.aicreater.R;

import binding.SingleFaceRecordManageBinding;
import app.facedialog.BaseDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 单人脸记录管理弹窗
 * 提供重做/设置默认/删除操作
 */
public final class TelbeLioManageDialog extends BaseDialog {

    public static final int STYLE_MODE;

    static {
        STYLE_MODE = 0;
    }

    /**
     * Bound to the main looper, so the delayed close posted by dismiss runs on the UI thread
     * whatever thread dismiss was called from.
     */
    public Handler handler;

    /** 重做监听 */
    public Function0<Unit> onRemakeListener;

    /** 设置默认监听 */
    public Function0<Unit> onSetDefaultListener;

    public Function0<Unit> onBackgroundListener;

    public Function0<Unit> onDeleteListener;

    public Function0<Unit> onCancelListener;

    /**
     * Loaded in onCreate and null until then; onStart skips the enter animation while it is null.
     */
    public Animation enterAnimation;
    public Animation exitAnimation;
    /**
     * Set once in onCreate and read through getViewBinding, which throws rather than return null.
     */
    public SingleFaceRecordManageBinding viewBinding;

    /**
     * Only the main-thread handler is created here; the views and animations come later, in
     * onCreate.
     */
    public TelbeLioManageDialog(FragmentActivity activity) {
        super(activity, R.style.AppShowStatusBarDialog);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void dismiss() {
        Animation animation = this.exitAnimation;
        // Requires onCreate to have run, since getViewBinding throws otherwise. Each call posts
        // its own delayed runnable, so calling dismiss twice schedules two.
        getViewBinding().bottomView.startAnimation(animation);
        // 退出动画播放完后再真正关闭
        handler.postDelayed(new FaceGuideAnchorAndDownloadStopRunnable(this, 9), 250);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.dialog_single_face_record_manage, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view; for example, a layout without tvRemake ends with id ==
        // R.id.tvRemake.
        int id = R.id.bottomView;
        ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (bottomView != null) {
            // The root is cast to FrameLayout and passed twice, once as the binding root and once
            // as container.
            FrameLayout rootLayout = (FrameLayout) root;
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCancel != null) {
                id = R.id.tvDelete;
                TextView tvDelete = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvDelete != null) {
                    id = R.id.tvRemake;
                    TextView tvRemake = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvRemake != null) {
                        id = R.id.tvSetDefault;
                        TextView tvSetDefault = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvSetDefault != null) {
                            id = R.id.view_bg;
                            View viewBg = ViewBindings.findChildViewById(root, id);
                            if (viewBg != null) {
                                this.viewBinding = new SingleFaceRecordManageBinding(rootLayout, bottomView, rootLayout, tvCancel, tvDelete, tvRemake, tvSetDefault, viewBg);
                                setContentView(getViewBinding().container);
                                Window window = getWindow();
                                if (window != null) {
                                    // Applies a light dim of 0.1 and a MATCH_PARENT window
                                    // anchored to the bottom, so the content fills the screen and
                                    // the layout itself places the panel.
                                    window.setDimAmount(0.1f);
                                    window.setWindowAnimations(R.style.FadeInOutDialogAnimation);
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    attributes.gravity = Gravity.BOTTOM;
                                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                                    window.setAttributes(attributes);
                                }
                                // Back press and a touch outside may both cancel the dialog.
                                setCancelable(true);
                                setCanceledOnTouchOutside(true);
                                // Both animations use the container's context and are loaded once
                                // per onCreate.
                                this.enterAnimation = AnimationUtils.loadAnimation(getViewBinding().container.getContext(), R.anim.anim_slide_in);
                                this.exitAnimation = AnimationUtils.loadAnimation(getViewBinding().container.getContext(), R.anim.anim_slide_out);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the failing id into its resource
        // name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Animation animation = this.enterAnimation;
        // Guarded because enterAnimation can still be null here.
        if (animation != null) {
            getViewBinding().bottomView.startAnimation(animation);
        }
        // Listeners are re-attached on every start, each replacing the previous one. tvSetDefault
        // goes to ClickDispatcher kind 0 (onSetDefaultListener) and tvRemake to
        // ViewClickDispatcher kind 0 (onRemakeListener).
        getViewBinding().tvSetDefault.setOnClickListener(new ClickDispatcher(this, 0));
        getViewBinding().tvRemake.setOnClickListener(new ViewClickDispatcher(this, 0));
        getViewBinding().tvDelete.setOnClickListener(new TemplateRetryAndToolbarItemClickListener(this, 2));
        getViewBinding().tvCancel.setOnClickListener(new CreatorPageAndKeyboardHideClickListener(this, 2));
        getViewBinding().container.setOnClickListener(new app.actions.ClickDispatcher(this, 3));
    }

    @Override
    public final void show() {
        // A second call while the dialog is visible returns without reaching the base show().
        if (isShowing()) {
            return;
        }
        super.show();
    }

    /**
     * Calls the base dismiss directly, skipping the animated override in this class.
     */
    private void superDismiss() {
        super.dismiss();
    }

    public final SingleFaceRecordManageBinding getViewBinding() {
        SingleFaceRecordManageBinding binding = this.viewBinding;
        if (binding != null) {
            return binding;
        }
        // Throws UninitializedPropertyAccessException naming viewBinding; the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    /**
     * Static entry point that closes the dialog at once without the exit animation; a null dialog
     * fails the parameter check.
     */
    public static void dismissImmediately(TelbeLioManageDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.superDismiss();
    }
}
