/*
 * Runs one of nine click actions, chosen by the int kind that the constructor stores together with
 * the target object, on views and dialogs from several screens. Each branch casts target to the
 * one type it expects, so a kind paired with the wrong target type only fails with
 * ClassCastException when the click happens. Both fields are final, so each listener instance
 * always performs the same action. Only kinds 1 to 5 check that target is non-null; the other
 * branches go straight to its members.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.RecyclerView;

import app.templatedetail.SelectFaceListener;

import com.base.telrevo.bean.AiCartoonTask;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;
import com.base.aicreater.module.templatedetail.impl.TemplateDetailView;
import com.base.aicreater.module.templatedetail.impl.TemplateDetailView$a;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;
import com.belbera.customizechanger.ui.fragment.widget.impl.WidgetFragmentView;
import com.belbera.customizechanger.widget.MWCusBottomView;

import aiface.select.FaceSelectDialogFragment;
import app.facedialog.ConfirmCancelDialog;
import app.misc.AiPhotoHolder;
import app.misc.AppConfig;
import app.packages.LoginChecker;
import kotlin.jvm.internal.Intrinsics;
import app.wallpaper.dialog.WidgetDialogListenerImpl;
import contract.CartoonCreateContract;
import kotlin.Unit;
import dialogs.ConfirmDialog;
import dialogs.CreatePortfolioDialog;
import kotlin.jvm.functions.Function0;
import guide.GuideDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several screens; {@link #kind} selects the action run for the target {@link #target}.
 */
public final class TemplateMakeAndCartoonReloadClickListener implements View.OnClickListener {
    /**
     * Any value outside 1 to 8 falls to the default branch, which casts target to MWCusBottomView. (Kind 0,
     * which nothing creates, stands apart in TemplateMakeAndCartoonReloadClickListenerLibrary.)
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its runtime type must match the cast in the branch that
     * kind selects.
     */
    public final Object target;

    /**
     * No checks run here; a target that does not match its kind is only found out when the click
     * happens.
     */
    public TemplateMakeAndCartoonReloadClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 1:
                BabyPredictionView babyView = ((BabyPredictionView) target);
                // The cast lets null through, so this call is what rejects a null target, by
                // throwing, before any member is read.
                Intrinsics.checkNotNullParameter(babyView, "this$0");
                babyView.presenter.setMode(BabyPredictionPresenter.PredictionMode.Girl);
                babyView.updateGenderSelection();
                break;

            case 2:
                CartoonCreateView cartoonView = ((CartoonCreateView) target);
                Intrinsics.checkNotNullParameter(cartoonView, "this$0");
                // Loading is shown before either path below, because both the resubmit path and
                // the reload path start work.
                cartoonView.showLoading();
                CartoonCreateContract cartoonPresenter = cartoonView.presenter;
                if (cartoonPresenter != null) {
                    // A selected task on the presenter means an earlier task exists, and it is
                    // resubmitted instead of reloading templates.
                    AiCartoonTask cartoonTask = cartoonPresenter.getSelectedTask();
                    if (cartoonTask != null) {
                        // This stays null only if the presenter became null between the two reads.
                        // In that case control falls through to fetchCartoonTemplateList, which is null-guarded
                        // too.
                        Unit handled = null;
                        CartoonCreateContract presenter2 = cartoonView.presenter;
                        if (presenter2 != null) {
                            presenter2.submitTask(cartoonTask);
                            handled = Unit.INSTANCE;
                        }
                        // A resubmitted task must skip the template reload, so nothing else starts
                        // on the same click.
                        if (handled != null) {
                            break;
                        }
                    }
                }
                // Reached when the presenter was null or had no selected task; with a null
                // presenter the loading state stays shown and nothing is fetched.
                CartoonCreateContract presenter3 = cartoonView.presenter;
                if (presenter3 != null) {
                    presenter3.fetchCartoonTemplateList();
                }
                break;

            case 3:
                MultiFaceManageView multiFaceView = ((MultiFaceManageView) target);
                Intrinsics.checkNotNullParameter(multiFaceView, "this$0");
                // With at least one face selected, the click asks for confirmation through the
                // dialog instead of changing the selection.
                if (multiFaceView.selectedFaces.size() > 0) {
                    ConfirmCancelDialog confirmDialog = multiFaceView.getConfirmDialog();
                    if (confirmDialog != null) {
                        confirmDialog.show();
                    } else {
                        // A null dialog ends the click with an uninitialized-property exception;
                        // the throw statement after it is never reached, because the call throws
                        // first.
                        Intrinsics.throwUninitializedPropertyAccessException("mCancelDialog");
                        throw null;
                    }
                } else {
                    // With nothing selected, the view leaves edit mode: the selection is cleared,
                    // both edit flags go to false, and the adapter is told to redraw every row.
                    multiFaceView.selectedFaces.clear();
                    multiFaceView.applyEditState(false);
                    multiFaceView.setEditMode(false);
                    RecyclerView.Adapter recyclerAdapter = multiFaceView.faceAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case 4:
                GuideDialogFragment fragment = (GuideDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no callback set, this click does nothing.
                Function0<Unit> callback = fragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                break;

            case 5:
                TemplateDetailView templateView = ((TemplateDetailView) target);
                Intrinsics.checkNotNullParameter(templateView, "this$0");
                FragmentActivity activity = templateView.getFragmentActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragmentActivity");
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // that activity is destroyed; the steps below do not wait for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplateDetailView$a(templateView, null));

                // Template use is recorded before the launcher check, so it is recorded even when
                // the launcher is null and nothing else happens.
                AppConfig.recordTemplateUse(templateView.presenter.getCategory(), templateView.presenter.getTemplate());

                if (AiPhotoHolder.launcher != null) {
                    if (!templateView.presenter.getFaceProfiles().isEmpty()) {
                        // The dialog is built once and cached on the view, and its face profiles
                        // are only set here. Later clicks reuse it with the profiles from the
                        // first click, while category and template are set again on every show.
                        if (templateView.faceSelectDialog == null) {
                            Bundle bundle = new Bundle();
                            FaceSelectDialogFragment faceDialog = new FaceSelectDialogFragment();
                            faceDialog.setArguments(bundle);

                            templateView.faceSelectDialog = faceDialog;
                            faceDialog.faceProfiles = templateView.presenter.getFaceProfiles();
                            faceDialog.onFaceSelected = new SelectFaceListener(templateView, faceDialog);
                        }

                        // The field is read again because it is set only on the first click, and
                        // later clicks reach this point through the cached value.
                        FaceSelectDialogFragment faceDialog2 = templateView.faceSelectDialog;
                        if (faceDialog2 != null) {
                            FragmentManager supportFragmentManager = templateView.getFragmentActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fragmentActivity.supportFragmentManager");
                            AiCategory category = templateView.presenter.getCategory();
                            AiTemplateEntity entity = templateView.presenter.getTemplate();
                            faceDialog2.selectedCategory = category;
                            faceDialog2.selectedTemplate = entity;
                            faceDialog2.show(supportFragmentManager, "SelectFaceProfilesDialogFragment");
                        }
                    } else {
                        // With no face profiles, the profile-creation screen opens instead, given
                        // the current category and isNextGoMake set to true.
                        Activity activity2 = templateView.activity;
                        Intrinsics.checkNotNullExpressionValue(activity2, "activity");

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("category", templateView.presenter.getCategory());
                        bundle.putBoolean("isNextGoMake", true);

                        CreateProfileActivity.Launcher.start(activity2, bundle);
                    }
                }
                break;

            case 6:
                ((CreatePortfolioDialog) target).dismiss();
                break;

            case 7:
                ((TagWpFragmentView) target).presenter.showError();
                break;

            case 8:
                WidgetFragmentView widgetView = ((WidgetFragmentView) target);
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch needs an attached fragment for all four calls.
                ConfirmDialog confirmDialog = new ConfirmDialog(widgetView.requireActivity());
                confirmDialog.title = widgetView.requireActivity().getString(R.string.m_g_new_title);
                confirmDialog.message = widgetView.requireActivity().getString(R.string.m_market_rate_close_info);
                confirmDialog.rightText = widgetView.requireActivity().getString(R.string.mw_dialog_ok);
                // The listener gets both the fragment and the dialog, so it can act on either when
                // the dialog button is pressed.
                confirmDialog.listener = new WidgetDialogListenerImpl(widgetView, confirmDialog);
                confirmDialog.show();
                break;

            default:
                MWCusBottomView bottomView = ((MWCusBottomView) target);
                // A click that LoginChecker reports as fast is dropped, and onCenterClick only
                // runs when a bottom click listener has been set.
                if (!LoginChecker.isFastClick()) {
                    MWCusBottomView.OnBottomClickListener clickListener = bottomView.clickListener;
                    if (clickListener != null) {
                        clickListener.onCenterClick();
                    }
                }
                break;
        }
    }
}
