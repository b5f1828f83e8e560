package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;
import com.base.aicreater.widget.AppToolbar;
import com.base.telrevo.bean.AiCartoonTask;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import app.frame2.BackgroundPanel;
import dialogs.CreatePortfolioDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import style.StyleItem;
import v3.BabyPreGuideDialog;

/** Dispatches a click to the handler selected by {@code kind}, acting on {@code target}. */
public final class FaceDeleteAndToolbarBackClickListener implements View.OnClickListener {

    /** Selects the branch in onClick; values not listed fall to the default branch. */
    public final int kind;
    /** Each branch casts this to its own type, so a mismatch with kind throws ClassCastException. */
    public final Object target;

    public FaceDeleteAndToolbarBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The guide's secondary button skips the rest of the guide.
                BabyPreGuideDialog guideDialog = (BabyPreGuideDialog) target;
                guideDialog.dismiss();
                Function0<Unit> onSkipClick = guideDialog.onSkipClick;
                if (onSkipClick != null) {
                    onSkipClick.invoke();
                }
                break;
            }
            case 2: {
                BabyPredictionView babyView = (BabyPredictionView) target;
                // The mode is set before the selection is redrawn, so the redraw shows Boy.
                babyView.presenter.setMode(BabyPredictionPresenter.PredictionMode.Boy);
                babyView.updateGenderSelection();
                break;
            }
            case 3: {
                // Downloads the selected result; nothing happens before a task is selected.
                CartoonCreateView cartoonView = (CartoonCreateView) target;
                AiCartoonTask task = cartoonView.presenter.getSelectedTask();
                if (task != null) {
                    cartoonView.presenter.download(task);
                }
                break;
            }
            case 4: {
                // Confirm: the profiles removed in edit mode are deleted on the server (on success
                // DeleteConfirmHandler leaves edit mode and reloads); with none removed the rows and
                // the buttons just leave edit mode.
                MultiFaceManageView manageView = (MultiFaceManageView) target;
                androidx.fragment.app.FragmentActivity activity = manageView.presenter.getFragmentActivity();
                if (!manageView.selectedFaces.isEmpty() && activity != null) {
                    com.base.telrevo.bean.PostIdArrayBean ids = new com.base.telrevo.bean.PostIdArrayBean();
                    ids.ids = new java.util.ArrayList<>(manageView.selectedFaces);
                    app.utils.CoroutineLauncher.launchScoped(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), new app.telbelio.coroutine.DeleteRecordLaunchBlock(ids, manageView.presenter));
                    break;
                }
                manageView.applyEditState(false);
                manageView.setEditMode(false);
                break;
            }
            case 5: {
                // The toolbar's back arrow: its own listener where a page set one (the AI Photo
                // tab), else the page it sits on closes.
                Function0<Unit> onBack = ((AppToolbar) target).getOnBackClickListener();
                if (onBack != null) {
                    onBack.invoke();
                } else if (((AppToolbar) target).getContext() instanceof android.app.Activity) {
                    ((android.app.Activity) ((AppToolbar) target).getContext()).finish();
                }
                break;
            }
            case 7: {
                // "None": a transparent colour, so the preview shows no background and cancel can
                // restore it.
                StyleItem none = new StyleItem();
                none.type = 1;
                ((BackgroundPanel) target).setBackground(none);
                break;
            }
            case 8: {
                // "I know" closes the upload guide for good.
                MainActivityView mainView = (MainActivityView) target;
                mainView.mGuideLayout.setVisibility(View.GONE);
                MWSharedPrefs.getInstance(mainView.activity).putBoolean2("guide_upload_portfolio", false);
                break;
            }
            case 9:
                ((CreatePortfolioDialog) target).dismiss();
                break;
            default:
                ((CustomizeFragmentView) target).presenter.openThemeIconChanger();
                break;
        }
    }
}
