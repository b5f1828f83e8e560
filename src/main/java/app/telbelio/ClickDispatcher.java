/*
 * Routes one click to an action chosen by the integer kind and applied to the target object, so a
 * single listener class serves several screens. Each case casts target to the type that its kind
 * expects, then reads that object's public fields and calls its methods; a target of another type
 * fails with ClassCastException on the first click. Kinds 0 to 6 have their own cases, and any
 * other value falls to the toolbar back-button handling.
 */
package app.telbelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.MyWallpaperActivity;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.upload.portfolio.UploadPicAdapter;
import com.belbera.customizechanger.widget.MWToolbar;

import app.common.ToastUtil;
import dialogs.ConfirmDialog;
import app.ui2.TwoButtonDialog;
import quaridex.RandomTabPresenter;
import aiface.select.GuideSingleFaceFragment;

import app.misc.AppConfig;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and selects the case in onClick, so it must agree with the runtime
     * type of target.
     */
    public final int kind;
    public final Object target;

    /**
     * Example: new ClickDispatcher(dialog, 0) on a TelbeLioManageDialog runs that dialog's
     * set-default callback on each click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                RandomTabPresenter presenter = (RandomTabPresenter) target;

                // Opens the wallpaper screen with the boolean extra "is_destop" set, started from
                // the view's host activity with request code 2, so the result comes back to that
                // activity's onActivityResult.
                Intent intent = new Intent(presenter.context, MyWallpaperActivity.class);
                intent.putExtra("is_destop", true);
                presenter.view.requireActivity().startActivityForResult(intent, 2);
                break;
            }

            case 3: {
                SetImageGalleryActivityView galleryView = (SetImageGalleryActivityView) target;

                // A click turns favorite off only when canDownload() is false; otherwise it only
                // shows a toast.
                if (!galleryView.canDownload()) {
                    galleryView.setFavorite(false);
                } else {
                    ToastUtil.show(2131886539);
                }
                break;
            }

            case 4: {
                ConfirmDialog confirmDialog = (ConfirmDialog) target;

                if (confirmDialog.listener != null) {
                    confirmDialog.listener.onConfirm();
                }
                break;
            }

            // 返回按钮
            default: {
                // Although written between cases, the default label still matches only kinds with
                // no case, here anything outside 0 to 6. A custom back listener wins; failing
                // that, an Activity context is sent back; otherwise nothing happens beyond an
                // optional debug log.
                MWToolbar toolbar = (MWToolbar) target;

                if (toolbar.backButtonListener != null) {
                    toolbar.backButtonListener.onClick(view);
                } else if (toolbar.getContext() instanceof Activity) {
                    ((Activity) toolbar.getContext()).onBackPressed();
                } else if (AppConfig.DEBUG_LOG) {
                    Log.w("MWToolbar", "The back button should set the click event");
                }
                break;
            }

            case 2: {
                TwoButtonDialog dialog = (TwoButtonDialog) target;

                if (dialog.listener != null) {
                    // The listener must be a FrameActivityView.ExitListener, because its outer
                    // activity is used to return to MainActivity. NEW_TASK with CLEAR_TOP brings
                    // MainActivity forward over any activities above it, and the current activity
                    // is then finished.
                    FrameActivityView.ExitListener exitListener = (FrameActivityView.ExitListener) dialog.listener;

                    Intent intent = new Intent(exitListener.outer.activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    exitListener.outer.activity.startActivity(intent);
                    exitListener.outer.activity.finish();
                }

                // The dialog is dismissed whether or not a listener was set.
                dialog.dismiss();

                break;
            }

            case 0: {
                TelbeLioManageDialog dialog = (TelbeLioManageDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Runs the set-default callback without closing the dialog; a null callback makes
                // the click do nothing.
                Function0<Unit> callback = dialog.onSetDefaultListener;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }

            case 1:
                final GuideSingleFaceFragment fragment = (GuideSingleFaceFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first click (pendingIndex 0) moves pendingIndex to 1 and runs onDismiss
                // without dismissing. Every later click, with pendingIndex no longer 0, dismisses
                // the fragment.
                int index = fragment.pendingIndex;
                if (index == 0) {
                    fragment.pendingIndex = index + 1;
                    Function0<Unit> dismissCallback = fragment.onDismiss;
                    if (dismissCallback != null) {
                        dismissCallback.invoke();
                        break;
                    }
                } else {
                    fragment.dismiss();
                }
                break;

            case 6: {
                UploadPicAdapter adapter = (UploadPicAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Forwards the add-tile click to the adapter's listener as it stands at click
                // time.
                adapter.listener.onAddClick();
                break;
            }
        }
    }
}
