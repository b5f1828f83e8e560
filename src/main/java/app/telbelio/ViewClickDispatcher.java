/*
 * Routes a click to one of several actions chosen by kind and applied to target, casting target to
 * the type each case expects. Kinds 0 to 4 have their own cases, and any other kind forwards the
 * click to target as a View.OnClickListener. Cases read and write the target's public fields
 * directly, so the wallpaper settings dialog and the face choice dialog are created on the first
 * click and kept on their owners for later clicks. A target whose type does not match its kind
 * throws ClassCastException when clicked.
 */
package app.telbelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.telrevo.bean.TemplateModel;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryDialogListener;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;

import analytics.UmengUtil;
import app.facedialog.LotFaceChoiceDialog;
import dialogs.ConfirmDialog;
import dialogs.AddTagDialog;
import ai.templatedetail.FadeInAction;
import ai.templatedetail.FadeOutAction;
import ai.templatedetail.SubmitAction;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick and must match the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                AddTagDialog dialog = (AddTagDialog) target;

                // The dialog closes only when addTag() reports success; on false it stays open.
                if (dialog.addTag()) {
                    dialog.dismiss();
                }
                break;
            }

            case 3: {
                ConfirmDialog dialog = (ConfirmDialog) target;

                // Counterpart of ClickDispatcher kind 4, which calls onConfirm on the same kind of
                // listener.
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                break;
            }

            case 2: {
                SetImageGalleryActivityView galleryView = (SetImageGalleryActivityView) target;
                // The settings dialog is built once and cached on the gallery view, while its
                // listener is replaced by a new one on each click.
                if (galleryView.settingDialog == null) {
                    galleryView.settingDialog = new SettingWallpaperDialog(galleryView.activity);
                }
                galleryView.settingDialog.listener = new SetImageGalleryDialogListener(galleryView);
                galleryView.settingDialog.show();
                break;
            }

            case 1: {
                LotTemplateDetailView detailView = (LotTemplateDetailView) target;
                Intrinsics.checkNotNullParameter(detailView, "this$0");
                // Reports the click and starts the template prefetch in the activity's lifecycle
                // scope before templateModel is checked, so both happen even when no dialog can be
                // shown yet. The coroutine is cancelled if the activity is destroyed.
                UmengUtil.reportTemplateClick(detailView.presenter.getCategory(), detailView.presenter.getTemplate());
                FragmentActivity fragmentActivity = detailView.getFragmentActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LotTemplateDetailView.PrefetchTemplateCoroutine(detailView, null));
                // With no templateModel, the click ends after the prefetch launch.
                if (detailView.templateModel != null) {
                    // Builds the face choice dialog once from the current category, template and
                    // face profiles, wiring SubmitAction for submission, FadeInAction on confirm
                    // and FadeOutAction on dismiss. Later clicks reuse it, so those values are not
                    // refreshed.
                    if (detailView.makePhotoFragment == null) {
                        FragmentActivity activity = detailView.getFragmentActivity();
                        TemplateModel templateModel = detailView.templateModel;
                        Intrinsics.checkNotNull(templateModel);
                        AiCategory category = detailView.presenter.getCategory();
                        AiTemplateEntity entity = detailView.presenter.getTemplate();
                        ArrayList list = detailView.presenter.getFaceProfiles();
                        detailView.makePhotoFragment = new LotFaceChoiceDialog(activity, templateModel, category, entity, list, new SubmitAction(detailView));
                        LotFaceChoiceDialog choiceDialog = detailView.makePhotoFragment;
                        if (choiceDialog != null) {
                            choiceDialog.setOnConfirm(new FadeInAction(detailView));
                        }
                        LotFaceChoiceDialog createdDialog = detailView.makePhotoFragment;
                        if (createdDialog != null) {
                            createdDialog.setOnDismissCallback(new FadeOutAction(detailView));
                        }
                    }
                    DialogFragment dialog = detailView.makePhotoFragment;
                    if (dialog != null) {
                        // Shown through the activity's support fragment manager under the tag
                        // "LotFaceChoiceDialog".
                        dialog.show(detailView.getFragmentActivity().getSupportFragmentManager(), "LotFaceChoiceDialog");
                    }
                    break;
                }
                break;
            }

            default: {
                // Reached for any kind outside 0 to 4, negative values included; target must
                // implement View.OnClickListener.
                View.OnClickListener listener = (View.OnClickListener) target;
                listener.onClick(view);
                break;
            }

            case 0: {
                TelbeLioManageDialog dialog = (TelbeLioManageDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Runs the remake callback without closing the dialog; a null callback means the
                // click does nothing.
                Function0<Unit> callback = dialog.onRemakeListener;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
}
