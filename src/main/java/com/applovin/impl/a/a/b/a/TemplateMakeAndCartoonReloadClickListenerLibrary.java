/*
 * Handles a click by the kind stored with the listener, and only kind 0 does anything: it passes
 * the target and the clicked view to a static handler. Every other kind ends the click without
 * effect, since the switch has no default.
 */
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
 * The kind that R8 merged into TemplateMakeAndCartoonReloadClickListener and that nothing in the tree creates, kept apart from the app's kinds: kind 0 is the AppLovin mediation debugger's own click (library).
 */
final class TemplateMakeAndCartoonReloadClickListenerLibrary implements View.OnClickListener {
    /**
     * Any value outside 0 to 8 falls to the default branch, which casts target to MWCusBottomView.
     */
    public final int kind;
    /**
     * Cast only by kind 0; for any other kind it is never read.
     */
    public final Object target;

    /**
     * Takes the target before the kind; both are final, so one instance always handles its clicks
     * the same way.
     */
    TemplateMakeAndCartoonReloadClickListenerLibrary(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is no default case, so an unlisted kind neither casts target nor throws.
        switch (kind) {

            case 0:
                // The cast throws ClassCastException if target is not of the expected type; a null
                // target passes the cast as null.
                c_2.a((c_2) target, view);
                break;


        }
    }
}
