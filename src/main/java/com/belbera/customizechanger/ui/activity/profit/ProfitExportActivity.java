/*
 * Hosts the profit withdrawal screen: it supplies ProfitExportActivityView as its view, lazily
 * creates a single ProfitExportPresenter and sets a light status bar. When a launched activity
 * returns with request code 4096 and RESULT_OK, it asks the view's presenter to reload the user
 * account.
 */
package com.belbera.customizechanger.ui.activity.profit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView;

import statusbar.StatusBarUtils;

import presenter.ActivityPresenter;

import profit.ProfitExportPresenter;

public class ProfitExportActivity
    extends BaseActivity<ProfitExportActivityView> {

    public static final int FLAG_NONE = 0;

    /* Variables */
    public ActivityPresenter presenter = null;

    @Override
    public Class getViewClass() {
        return ProfitExportActivityView.class;
    }

    @Override
    public void setupWindow(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(getWindow(), true);
    }

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ProfitExportPresenter();
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The superclass call runs for every result; only this code and result pair triggers a
        // reload.
        super.onActivityResult(requestCode, resultCode, data);
        ProfitExportActivityView exportView = view;
        if (requestCode == 4096 && resultCode == Activity.RESULT_OK) {
            exportView.presenter.loadUserAccount();
        }
    }
}
