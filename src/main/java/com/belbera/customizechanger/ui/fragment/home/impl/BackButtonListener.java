/*
 * Handles taps on the home toolbar's back button. When SubscriptionChecker.purchasing is set it
 * opens the paid page; otherwise it starts SubscribeActivity with from_page set to home_page.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.os.Bundle;
import android.view.View;

import app.misc.TypeConstants;

import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

public final class BackButtonListener implements View.OnClickListener {

    public BackButtonListener(HomeFragmentView viewer) {
        this.view = viewer;
    }

    public final HomeFragmentView view;

    @Override
    public final void onClick(View view) {
        if (SubscriptionChecker.purchasing) {
            TypeConstants.openPaidPage(this.view.requireActivity());
            return;
        }
        // Tags the launch with from_page = home_page for the subscribe screen.
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "home_page");
        SubscribeActivity.SubscribeLauncher.start(this.view.requireActivity(), bundle);
    }

}
