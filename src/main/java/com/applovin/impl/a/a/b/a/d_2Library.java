package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import app.facedialog.CancelDialog;
import app.misc.AiPhotoHolder;
import app.misc.AppConfig;
import app.packages.LoginChecker;
import app.reflect2.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.wallpaper.dialog.WidgetDialogListenerImpl;
import cartoon.CartoonCreatePresenter;
import coroutine.ScopeLauncher;
import kotlin.Unit;
import dialogs.ConfirmDialog;
import dialogs.CreatePortfolioDialog;
import kotlin.jvm.functions.Function0;
import guide.GuideDialogFragment;

/*
 * Kinds that R8 merged into d_2 and that nothing in the tree creates, kept apart from the app's kinds: kind 0 is the AppLovin mediation debugger's own click (library), kind 5 the click of the AI template detail screen (TemplateDetailView), which the tree does not hold.
 */
final class d_2Library implements View.OnClickListener {
    /**
     * Any value outside 0 to 8 falls to the default branch, which casts b to MWCusBottomView.
     */
    public final int a;
    public final Object b;

    /**
     * The target comes first and the kind second. A kind that does not match the target's type
     * throws ClassCastException on click, not here.
     */
    d_2Library(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {

            case 0:
                c_2.a((c_2) b, view);
                break;

            case 5:
                TemplateDetailView templateView = ((TemplateDetailView) b);
                Intrinsics.checkNotNullParameter(templateView, "this$0");
                FragmentActivity activity = templateView.getFragmentActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragmentActivity");
                // This launch runs on every click, before the photo check, whichever branch
                // follows.
                ScopeLauncher.launch(ActivityUtils.getLifecycleScope(activity), null, new TemplateDetailView$a(templateView, null), 3);

                AppConfig.recordTemplateUse(templateView.presenter.getCategory(), templateView.presenter.getTemplate());

                // With no held photo, the click only launches and records; no dialog or profile
                // screen opens.
                if (AiPhotoHolder.photo != null) {
                    if (!templateView.presenter.getFaceProfiles().isEmpty()) {
                        // The dialog is built once and reused. Its profile list and listener are
                        // assigned only here, so later clicks reuse the first list.
                        if (templateView.faceSelectDialog == null) {
                            int defaultArg = FaceSelectDialogFragment.DEFAULT_ARG;
                            Bundle bundle = new Bundle();
                            FaceSelectDialogFragment faceDialog = new FaceSelectDialogFragment();
                            faceDialog.setArguments(bundle);

                            templateView.faceSelectDialog = faceDialog;
                            faceDialog.faceProfiles = templateView.presenter.getFaceProfiles();
                            faceDialog.selectListener = new SelectFaceListener(templateView, faceDialog);
                        }

                        FaceSelectDialogFragment faceDialog2 = templateView.faceSelectDialog;
                        if (faceDialog2 != null) {
                            FragmentManager supportFragmentManager = templateView.getFragmentActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fragmentActivity.supportFragmentManager");
                            AiCategory category = templateView.presenter.getCategory();
                            AiTemplateEntity entity = templateView.presenter.getTemplate();
                            // Category and template are set on every show, unlike the profile
                            // list, so the dialog always matches the presenter's current values.
                            faceDialog2.category = category;
                            faceDialog2.templateEntity = entity;
                            // This tag names the dialog inside the support fragment manager.
                            faceDialog2.show(supportFragmentManager, "SelectFaceProfilesDialogFragment");
                        }
                    } else {
                        int code = CreateProfileActivity.REQUEST_CODE;
                        Activity activity2 = templateView.activity;
                        Intrinsics.checkNotNullExpressionValue(activity2, "activity");

                        // The profile screen gets the current category, and isNextGoMake set to
                        // true.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("category", templateView.presenter.getCategory());
                        bundle.putBoolean("isNextGoMake", true);

                        Unit unit = Unit.INSTANCE;
                        CreateProfileActivity.Launcher.start(activity2, bundle);
                    }
                }
                break;

        }
    }
}
