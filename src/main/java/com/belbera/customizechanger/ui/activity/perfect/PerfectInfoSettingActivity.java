/*
 * Handles back navigation for a settings screen whose content is a preference fragment created
 * lazily by the view. On back press it reads the fragment's view and checks whether its model has
 * changed. If so, it shows a confirmation dialog, which is created once and then reused. Otherwise
 * it finishes the host activity. The presenter is created on first request and cached.
 */
package com.belbera.customizechanger.ui.activity.perfect;

import android.app.Activity;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.perfect.impl.PerfectInfoSettingActivityView;
import com.belbera.customizechanger.ui.dialog.PreferenceDialog;
import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import listener.PreferenceDialogListener;

import preference.PreferenceSettingFragment;

import presenter.ActivityPresenter;

import setting.PerfectInfoSettingPresenter;

public final class PerfectInfoSettingActivity extends BaseActivity<PerfectInfoSettingActivityView>  {

    public static final Companion Companion = new Companion(null);
    public PerfectInfoSettingPresenter presenter;

    @Override
    public void onBackPressed() {
        // Reading the lazy delegate creates the fragment on first access, and returns the same
        // instance that initView added to the layout.
        PreferenceSettingFragmentView view = ((PreferenceSettingFragment) mView.fragment$delegate.getValue()).fragmentView;
        if(view.model.isHasChanged()) {
            // 有修改时弹出确认弹窗
            if (view.preferenceDialog == null) {
                view.preferenceDialog = new PreferenceDialog(view.getHostActivity());
            }
            PreferenceDialog dialog = view.preferenceDialog;
            if (dialog != null) {
                dialog.setTitleText(view.getHostActivity().getString(2131886226));
                dialog.setContentText(view.getHostActivity().getString(2131886818));
                // The listener gets both the dialog and the fragment view, so the choice made in
                // the dialog can act on the pending changes.
                dialog.clickListener = new PreferenceDialogListener(dialog, view);
                dialog.show();
            }
        }else {
            Activity activity = view.getHostActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The presenter is built with argument 1; later calls return the same cached instance.
        return presenter != null ? presenter : (presenter = new PerfectInfoSettingPresenter(1));
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
