/*
 * Decides on setup whether the privacy prompt is needed, using the "k_uapy" boolean preference. If
 * it is set, the presenter's refreshing and loading flags are cleared. Otherwise refreshing is
 * switched on and a privacy dialog is shown, with a listener that points back to this view.
 * Unbinding asks the presenter for its empty state before the superclass unbind.
 */
package com.belbera.customizechanger.ui.activity.splash.impl;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.dialog.PrivacyDialog;

import splash.PrivacyDialogListener;
import ui.PresenterActivity;
import ui.view.LoadingStateView;

public class SplashView extends PresenterActivity<LoadingStateView> {

    public PrivacyDialog privacyDialog = null;

    @Override
    public final int getLayoutId() {
        return 2131558806;
    }

    @Override
    public final void unbind() {
        this.presenter.showEmpty();
        super.unbind();
    }

    @Override
    public final void initView() {
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(activity);
        // The lookup defaults to false, so a missing preference takes the dialog path.
        boolean state = prefs.getBoolean("k_uapy", false);
        if (state) {
            this.presenter.setRefreshing(false);
            this.presenter.setLoading(false);
        } else {
            this.presenter.setRefreshing(true);
            // The dialog is created once and reused on later initView calls, but each call
            // attaches a fresh listener.
            if (this.privacyDialog == null) {
                this.privacyDialog = new PrivacyDialog(activity);
            }
            this.privacyDialog.listener = new PrivacyDialogListener(this);
            this.privacyDialog.show();
        }
    }

}
