/*
 * Click handler that sends the user to the paid page when SubscriptionChecker.purchasing is true,
 * or otherwise to the subscription screen with from_page set to "home_page".
 */
package app.ui.blurry;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;

import app.misc.TypeConstants;

public final class VipClickListener implements View.OnClickListener {
    public final CustomizeFragmentView fragment;

    public VipClickListener(CustomizeFragmentView host) {
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        CustomizeFragmentView fragment = this.fragment;
        // The static flag is read at click time, so a change takes effect on the next click
        // without rebuilding the listener.
        if (SubscriptionChecker.purchasing) {
            TypeConstants.openPaidPage(fragment.requireActivity());
            return;
        }
        // Not subscribed yet: open the subscription page
        Bundle args = new Bundle();
        args.putString("from_page", "home_page");
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        SubscribeActivity.SubscribeLauncher.start(fragment.requireActivity(), args);
    }


}
