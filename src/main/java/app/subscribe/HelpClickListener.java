/*
 * Click listener that forwards each tap to the presenter's showLoading; the clicked view is only
 * checked for null.
 */
package app.subscribe;

import android.view.View;

import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import kotlin.jvm.internal.Intrinsics;
import app.click.ClickListener;

public final class HelpClickListener extends ClickListener {
    public final SubscribeActivityView view;

    public HelpClickListener(SubscribeActivityView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view.presenter.showLoading();
    }
}
