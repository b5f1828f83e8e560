/*
 * Hosts the receiving-account binding screen: it picks a view class by window mode, lazily creates
 * one BindRecAccPresenter, and intercepts Back. When the name or phone text differs from what the
 * presenter reports, Back shows a give-up ConfirmDialog wired to BindConfirmCallback instead of
 * leaving; otherwise the normal Back runs. Back handling reads the view's text fields, presenter
 * and dialog directly, so the view must be set up before Back is pressed.
 */
package com.belbera.customizechanger.ui.activity.profit;

import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView;
import com.belbera.customizechanger.ui.activity.profit.impl.TableBindRecAccActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

import statusbar.StatusBarUtils;

import util.ActivityUtils;

import presenter.ActivityPresenter;

import profit.BindConfirmCallback;
import profit.BindRecAccPresenter;

public class BindReceivingAccountActivity
    extends BaseActivity<BindRecAccActivityView> {

    public static final int FLAG_NONE = 0;

    /* Variables */
    public BindRecAccPresenter presenter = null;

    @Override
    public void onBackPressed() {
        BindRecAccActivityView bindView = view;
        boolean consume = true;
        String name = bindView.mEtName.getText().toString();
        String phone = bindView.mEtPhoneNum.getText().toString();
        // compare data
        if (bindView.presenter.hasChanges(name, phone)) {
            // The dialog is created once and reused; its texts and listener are reassigned on
            // every Back press.
            if (bindView.confirmDialog == null) {
                bindView.confirmDialog = new ConfirmDialog(bindView.activity);
            }
            bindView.confirmDialog.positiveText = bindView.activity.getString(R.string.dialog_giveup);
            bindView.confirmDialog.title =
                bindView.activity.getString(R.string.maintab_mine_bind_account_give_up);
            ConfirmDialog confirmDialog = bindView.confirmDialog;
            confirmDialog.listener = new BindConfirmCallback(bindView);
            confirmDialog.show();
        } else {
            consume = false;
        }
        // consume stays true only when the dialog was shown, so with unsaved edits the activity is
        // not closed here.
        if (consume) return;
        super.onBackPressed();
    }

    @Override
    public Class getViewClass() {
        // In multi-window mode the Table variant, which also toggles a decorative image, is used.
        return ActivityUtils.isInMultiWindowMode(this) ?
            TableBindRecAccActivityView.class : BindRecAccActivityView.class;
    }

    @Override
    public void setupWindow(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(getWindow(), true);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // Repeated calls return the same presenter instance.
        if (presenter == null) {
            presenter = new BindRecAccPresenter();
        }
        return presenter;
    }

}
